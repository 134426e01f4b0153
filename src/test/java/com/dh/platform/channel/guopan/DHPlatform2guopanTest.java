/*
 * Tests the guopan channel adapter under Robolectric by driving it with the SDK object that
 * GPApiFactory hands out. Each test writes the app's meta-data, calls init, and then calls login,
 * pay, setGameUserInfo, logout or exit. Every callback result is recorded as
 * "request,result,data", so the request codes are 0 init, 1 login, 2 pay, 3 exit and 4 logout, and
 * result 0 means success while 1 means failure. The SDK's pay and exit dialogs are answered by
 * clicking their buttons and then idling the main looper. The adapter singleton and the factory's
 * single API object keep their state from one test to the next, so setUp resets both.
 */
package com.dh.platform.channel.guopan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;

import com.dh.callback.IDHSDKCallback;
import com.dh.platform.entities.DHPlatformGameUserInfo;
import com.dh.platform.entities.DHPlatformPayInfo;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPApiStandIn;
import com.flamingo.sdk.access.GPSDKPlayerInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DHPlatform2guopanTest {

    /**
     * This is the same instance in every test, which is why setUp clears its SDK field.
     */
    private final DHPlatform2guopan adapter = DHPlatform2guopan.getInstance();
    private final List<String> results = new ArrayList<>();
    /**
     * Tests compare against these strings, usually the newest one through last().
     */
    private final IDHSDKCallback callback = (request, result, data) -> results.add(request + "," + result + "," + data);
    private Activity activity;
    private GPApiStandIn sdk;

    @Before
    public void setUp() throws Exception {
        // The adapter is a singleton that sets its SDK up once: start each test before that.
        Field igp = DHPlatform2guopan.class.getDeclaredField("mIGP");
        // The field is private, and its name must match the adapter's field exactly, or
        // getDeclaredField throws.
        igp.setAccessible(true);
        igp.set(adapter, null);
        // The factory's API object is static and outlives tests, so billing is reset to unpaid
        // before each one.
        GPApiStandIn.sPaid = false;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The factory calls back synchronously with its one API, so sdk already holds the
        // adapter's SDK object when setUp returns.
        GPApiFactory.getGPApiForMarshmellow(activity, api -> sdk = (GPApiStandIn) api);
    }

    /** Puts the game's config into the app's manifest meta-data, then inits. */
    private void init(Integer appId) {
        Bundle metaData = new Bundle();
        // Passing null leaves out guopan_appId, which is how the failing init case is built.
        if (appId != null) {
            metaData.putInt("guopan_appId", appId);
        }
        metaData.putString("guopan_appKey", "key");
        // The meta-data goes into Robolectric's package info, so reads of the application's
        // meta-data through the package manager see it.
        shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = metaData;
        adapter.init(activity, callback);
    }

    private String last() {
        // If nothing has been recorded yet, this throws and the test fails.
        return results.get(results.size() - 1);
    }

    /**
     * The price is in fen: 600 becomes 600 / 100f = 6.0 yuan in the SDK dialog.
     */
    private DHPlatformPayInfo payInfo(int price) {
        DHPlatformPayInfo payInfo = new DHPlatformPayInfo();
        payInfo.setProId("gem60");
        payInfo.setProName("60 gems");
        payInfo.setPrice(price);
        payInfo.setProNum(1);
        return payInfo;
    }

    private AlertDialog pay(int button) {
        adapter.pay(activity, payInfo(600), callback);
        return click(button);
    }

    private AlertDialog click(int button) {
        // getLatestDialog can return an earlier dialog that is already dismissed, so only a
        // showing one is clicked.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.getButton(button).performClick();
            // The button's listener arrives as a message on the main looper, so the looper is
            // idled before the assertions run.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return dialog;
    }

    @Test
    public void initSucceeds() {
        init(1001);
        assertEquals("0,0,init ok", last());
    }

    @Test
    public void loginGivesSignedInUser() {
        init(1001);
        adapter.login(activity, callback);
        // The login data is JSON that holds the uin the SDK generated during this login.
        assertTrue(last(), last().startsWith("1,0,{") && last().contains("\"" + sdk.getLoginUin() + "\""));
    }

    @Test
    public void paySucceedsAfterPayingInDialog() {
        init(1001);
        // With this set, the Pay button yields error code 0.
        GPApiStandIn.sPaid = true;
        AlertDialog dialog = pay(DialogInterface.BUTTON_POSITIVE);
        // 600 fen is shown as "6.0 yuan" by the dialog text "name: price yuan".
        assertTrue(shadowOf(dialog).getMessage().toString().contains("6.0 yuan"));
        assertEquals("2,0,succeed", last());
    }

    @Test
    public void setGameUserInfoUploadsMappedStatesOnly() {
        init(1001);
        DHPlatformGameUserInfo role = new DHPlatformGameUserInfo();
        role.setRoleLevel(35);
        adapter.setGameUserInfo(activity, DHPlatformGameUserInfo.CREATE_ROLE, role);
        GPSDKPlayerInfo uploaded = sdk.mLastPlayerInfo;
        // The level is an int, and it is uploaded as the string "35".
        assertEquals(102, uploaded.mType);
        assertEquals("35", uploaded.mGameLevel);

        adapter.setGameUserInfo(activity, "enterShop", role);
        // An unmapped state uploads nothing, so the last report stays the same object.
        assertSame(uploaded, sdk.mLastPlayerInfo);
    }

    @Test
    public void logoutSucceeds() {
        init(1001);
        adapter.logout(activity, callback);
        assertEquals("4,0,退出帐号", last());
    }

    @Test
    public void exitChosenInDialog() {
        init(1001);
        adapter.exit(activity, callback);
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("3,0,exit game", last());
    }

    @Test
    public void sdkAccountEventsReportLogout() {
        init(1001);
        // This calls the observer that the adapter registered during init.
        sdk.mInnerEventObserver.onSdkLogout();
        assertEquals("4,0,退出帐号", last());
        sdk.mInnerEventObserver.onSdkSwitchAccount();
        assertEquals("4,0,切换帐号", last());
    }

    @Test
    public void callsBeforeInitFail() {
        // setUp cleared the adapter's SDK and init is never called, so each call fails at once.
        adapter.login(activity, callback);
        adapter.pay(activity, new DHPlatformPayInfo(), callback);
        adapter.logout(activity, callback);
        adapter.exit(activity, callback);
        // The results arrive in the order of the calls, with one result for each call.
        assertEquals(List.of("1,1,Not initialized", "2,1,Not initialized", "4,1,Not initialized",
                "3,1,Not initialized"), results);
    }

    @Test
    public void initWithoutAppIdFailsThenRetrySucceeds() {
        init(null);
        assertEquals("0,1,参数配置错误", last());
        // A failed init leaves the adapter uninitialized.
        adapter.login(activity, callback);
        assertEquals("1,1,Not initialized", last());
        // A later init with a valid appId still succeeds, so a failed init can be retried.
        init(1001);
        assertEquals("0,0,init ok", last());
    }

    @Test
    public void payFailures() {
        init(1001);
        pay(DialogInterface.BUTTON_NEGATIVE);
        // Cancel gives SDK code 4; the desc field is unset, so Gson leaves it out of the JSON.
        assertEquals("2,1,{\"code\":4,\"cancel\":true}", last());

        pay(DialogInterface.BUTTON_POSITIVE);
        // sPaid is false here, so Pay gives code 1, and more fields follow it.
        assertTrue(last(), last().startsWith("2,1,{\"code\":1,"));

        // An order that the platform refuses never reaches the SDK's dialog.
        results.clear();
        // A price of 0 fails the order check, which requires a price above 0.
        adapter.pay(activity, payInfo(0), callback);
        // The latest dialog is the one clicked earlier in this test, now dismissed, which shows no
        // new dialog opened.
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
        // The failure is reported exactly once.
        assertTrue(results.toString(), results.size() == 1 && last().startsWith("2,1,"));
    }

    @Test
    public void exitClosedInDialog() {
        init(1001);
        adapter.exit(activity, callback);
        // Close gives SDK exit code 7, which the adapter reports as a failure.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("3,1,exit close", last());
    }
}
