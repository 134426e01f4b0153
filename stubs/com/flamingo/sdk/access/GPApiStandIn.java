// Stand-in for the channel SDK's sign-in, billing and player-report service (see README): signs
// in with a new uin and token, bills unpaid unless a test sets sPaid, keeps the last report.
package com.flamingo.sdk.access;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;

import java.util.Random;
import java.util.UUID;

public class GPApiStandIn implements IGPApi {

    /** Billing answers unpaid; only tests set this to paid. */
    public static boolean sPaid;

    /** Called by the SDK's own account menu. */
    public IGPSDKInnerEventObserver mInnerEventObserver;
    /** The last player report sent. */
    public GPSDKPlayerInfo mLastPlayerInfo;

    private final Random mRandom = new Random();
    private Activity mActivity;
    private boolean mInited;
    private String mUin;
    private String mToken;

    @Override
    public void initSdk(Activity activity, String appId, String appKey, IGPSDKInitObsv obsv) {
        mActivity = activity;
        mInited = appId != null && appId.matches("\\d+") && appKey != null && !appKey.isEmpty();
        GPSDKInitResult result = new GPSDKInitResult();
        result.mInitErrCode = mInited ? 0 : 2;
        obsv.onInitFinish(result);
    }

    @Override
    public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
        mInnerEventObserver = observer;
    }

    @Override
    public void login(Application application, IGPUserObsv obsv) {
        GPUserResult result = new GPUserResult();
        if (mInited) {
            mUin = String.valueOf(100000000 + mRandom.nextInt(900000000));
            mToken = UUID.randomUUID().toString();
        } else {
            result.mErrCode = 1;
            result.mExt = "SDK not initialized";
        }
        obsv.onFinish(result);
    }

    @Override
    public String getLoginUin() {
        return mUin;
    }

    @Override
    public String getLoginToken() {
        return mToken;
    }

    @Override
    public void logout() {
        mUin = null;
        mToken = null;
    }

    @Override
    public void buy(GPSDKGamePayment payment, final IGPPayObsv obsv) {
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                GPPayResult result = new GPPayResult();
                result.mErrCode = which == DialogInterface.BUTTON_NEGATIVE ? 4 : sPaid ? 0 : 1;
                obsv.onPayFinish(result);
            }
        };
        new AlertDialog.Builder(payment.mCurrentActivity)
                .setMessage(payment.mItemName + ": " + payment.mItemPrice + " yuan")
                .setCancelable(false)
                .setPositiveButton("Pay", answer)
                .setNegativeButton("Cancel", answer)
                .show();
    }

    @Override
    public void exit(final IGPExitObsv obsv) {
        final GPExitResult result = new GPExitResult();
        if (!mInited) {
            result.mResultCode = 6;
            obsv.onExitFinish(result);
            return;
        }
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.mResultCode = which == DialogInterface.BUTTON_POSITIVE ? 1 : 7;
                obsv.onExitFinish(result);
            }
        };
        new AlertDialog.Builder(mActivity)
                .setMessage("Exit the game?")
                .setCancelable(false)
                .setPositiveButton("Exit", answer)
                .setNegativeButton("Close", answer)
                .show();
    }

    @Override
    public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv) {
        GPUploadPlayerInfoResult result = new GPUploadPlayerInfoResult();
        if (mInited) {
            mLastPlayerInfo = info;
        } else {
            result.mResultCode = 1;
        }
        obsv.onUploadFinish(result);
    }
}
