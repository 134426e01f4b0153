/*
 * Adapts the channel's game SDK to the IDHPlatformUnion interface through one eagerly created
 * singleton. init gets the SDK handle asynchronously and initializes it with an app id and key
 * from the framework config. login, pay, logout, exit and role reporting all need that handle;
 * without it they report failure or do nothing. Each public call stores its activity and callback
 * in shared fields, and each asynchronous SDK result goes to whichever callback was stored last.
 * Login passes through getSDKCfg() before reporting, pay passes through it before buying, and pay
 * reads the role stored by setGameUserInfo.
 */
package com.dh.platform.channel.guopan;

import android.app.Activity;
import android.os.Bundle;

import com.dh.callback.IDHSDKCallback;
import com.dh.framework.DHFramework;
import com.dh.framework.utils.DHTextUtils;
import com.dh.logsdk.log.Log;
import com.dh.platform.DHPlatform;
import com.dh.platform.IDHPlatformUnion;
import com.dh.platform.a.b;
import com.dh.platform.a.c;
import com.dh.platform.entities.DHPlatformGameUserInfo;
import com.dh.platform.entities.DHPlatformLoginResult;
import com.dh.platform.entities.DHPlatformOrderResult;
import com.dh.platform.entities.DHPlatformPayInfo;
import com.dh.platform.entities.ResultData;
import com.flamingo.sdk.access.Callback;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPApi;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPSDKInnerEventObserver;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class DHPlatform2guopan extends IDHPlatformUnion {

    private static final String TAG = "DHUnion#guopan";

    /**
     * Created when the class loads; getInstance always returns this one object, so the fields
     * below are shared by every caller.
     */
    private static DHPlatform2guopan mDHPlatform2guopan = new DHPlatform2guopan();

    /**
     * Overwritten by every public method and read later inside SDK callbacks, so a callback uses
     * the most recent activity rather than the one from the call that started it.
     */
    private Activity mActivity;
    /**
     * Replaced on each public call, so any pending asynchronous result goes to the callback of the
     * latest call.
     */
    private IDHSDKCallback mCallback;
    /**
     * volatile because it is written inside SDK callbacks and read by later calls; null means not
     * initialized, and it returns to null when init reports failure code 1 or 2.
     */
    private volatile IGPApi mIGP;
    /**
     * Filled during init from the config and sent as appid in the login check.
     */
    private volatile String mAppId;
    /**
     * Last role passed to setGameUserInfo; pay reads its role and server fields.
     */
    private DHPlatformGameUserInfo mGameUserInfo;

    private DHPlatform2guopan() {
    }

    public static DHPlatform2guopan getInstance() {
        return mDHPlatform2guopan;
    }

    @Override
    public String sdkVersion() {
        // Fixed string returned as the SDK version; the SDK itself is not queried.
        return "5.3.2";
    }

    @Override
    public void setGameUserInfo(Activity activity, String state, DHPlatformGameUserInfo gameUserInfo) {
        Log.d(TAG, state);

        // Stored before the state check, so even a state that maps to no report updates the role
        // that pay will use.
        mGameUserInfo = gameUserInfo;

        // SDK player action types: 100 login, 101 level up, 102 create role, 103 quit
        int mode;
        if (state.equals(DHPlatformGameUserInfo.CREATE_ROLE)) {
            mode = 102;
        } else if (state.equals(DHPlatformGameUserInfo.EXIT_GAME)) {
            mode = 103;
        } else if (state.equals(DHPlatformGameUserInfo.LEVEL_UP)) {
            mode = 101;
        } else if (state.equals(DHPlatformGameUserInfo.LOGIN_GAME)) {
            mode = 100;
        } else {
            // Any other state is not reported to the SDK.
            return;
        }

        GPSDKPlayerInfo info = new GPSDKPlayerInfo();

        info.mType = mode;
        // Concatenation with "" turns the value into its string form, e.g. level 35 gives "35".
        info.mGameLevel = "" + gameUserInfo.getRoleLevel();
        info.mPlayerId = gameUserInfo.getRoleId();
        info.mPlayerNickName = gameUserInfo.getRoleName();
        info.mServerId = "" + gameUserInfo.getAreaId();
        info.mServerName = gameUserInfo.getAreaName();
        info.mBalance = gameUserInfo.getRoleBalance();
        info.mGameVipLevel = "" + gameUserInfo.getRoleVipLevel();
        info.mPartyName = gameUserInfo.getUserGuild();

        Log.d(TAG, info.toString());

        // The info object is built and logged before this check, so a call made before init still
        // logs it but sends nothing.
        if (mIGP == null) {
            Log.d(TAG, "Not initialized");
            return;
        }

        // The upload result is only logged; the game callback is not notified.
        mIGP.uploadPlayerInfo(info, new IGPUploadPlayerInfoObsv() {
            @Override
            public void onUploadFinish(GPUploadPlayerInfoResult uploadResult) {
                Log.d("report result: " + uploadResult.mResultCode);
            }
        });
    }


    @Override
    public void init(Activity activity, IDHSDKCallback dhsdkCallback) {
        // Stored before the guard, so a repeat call sends later results, including a still pending
        // init result, to this callback.
        mActivity = activity;
        mCallback = dhsdkCallback;
        // The SDK is set up until an init succeeds. A later init call only replaces mActivity and
        // mCallback, and that callback receives no init result.
        if (mIGP == null) {
            Log.d(TAG, "start init");
            // The SDK handle arrives asynchronously, and everything below runs in that callback.
            GPApiFactory.getGPApiForMarshmellow(activity, new Callback() {
                @Override
                public void onCallBack(IGPApi igpApi) {
                    // Assigned before initSdk so the observers below can call it; failure codes 1
                    // and 2 set it back to null so a later init call starts over.
                    mIGP = igpApi;

                    // mActivity is read at callback time, so it is the latest activity stored by
                    // any public call.
                    Bundle bundle = DHFramework.getInstance().getConf(mActivity).DATA;
                    // String.valueOf accepts a value stored as a number or a string, e.g. an
                    // Integer 12345 becomes "12345", whereas Bundle.getString returns null for a
                    // non-String value.
                    String appId = mAppId = String.valueOf(bundle.get("guopan_appId"));
                    String appKey = bundle.getString("guopan_appKey");
                    Log.d(TAG, "appId: " + appId);

                    mIGP.initSdk(mActivity, appId, appKey, new IGPSDKInitObsv() {
                        @Override
                        public void onInitFinish(GPSDKInitResult iGPSDKInitResult) {
                            Log.d(TAG, "finish init: " + iGPSDKInitResult.mInitErrCode);

                            // Only codes 0, 1 and 2 send an init result; any other code sends
                            // nothing and leaves mIGP set.
                            switch (iGPSDKInitResult.mInitErrCode) {
                                case 0:
                                    // 初始化成功
                                    mIGP.setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {
                                        @Override
                                        public void onSdkLogout() {
                                            Log.d(TAG, "退出帐号");
                                            mCallback.onDHSDKResult(4, 0, "退出帐号");
                                        }

                                        @Override
                                        public void onSdkSwitchAccount() {
                                            Log.d(TAG, "切换帐号");
                                            mCallback.onDHSDKResult(4, 0, "切换帐号");
                                        }
                                    });
                                    // The first argument names the operation (0 init, 1 login, 2
                                    // pay, 3 exit, 4 logout) and the second the status (0 success,
                                    // 1 failure).
                                    mCallback.onDHSDKResult(0, 0, "init ok");
                                    break;
                                case 1:
                                    // 初始化失败——网络异常
                                    mIGP = null;
                                    mCallback.onDHSDKResult(0, 1, "网络异常");
                                    break;
                                case 2:
                                    // 初始化失败——参数配置错误
                                    mIGP = null;
                                    mCallback.onDHSDKResult(0, 1, "参数配置错误");
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public void login(Activity activity, IDHSDKCallback dhsdkCallback) {
        mActivity = activity;
        mCallback = dhsdkCallback;
        Log.d(TAG, "start login");
        // The not-initialized failure is sent synchronously, before any SDK call.
        if (mIGP == null) {
            Log.d(TAG, "Not initialized");
            mCallback.onDHSDKResult(1, 1, "Not initialized");
            return;
        }

        // The SDK receives the Application rather than the activity.
        mIGP.login(mActivity.getApplication(), new IGPUserObsv() {
            @Override
            public void onFinish(GPUserResult iGPUserResult) {
                Log.d(TAG, "finish login: " + iGPUserResult.mErrCode);
                // Only codes 1 and 0 produce a result; any other code leaves the login unanswered.
                switch (iGPUserResult.mErrCode) {
                    case 1: {
                        // 登录失败
                        mCallback.onDHSDKResult(1, 1, new ResultData()
                                .code(iGPUserResult.mErrCode).desc(iGPUserResult.mExt).toString());
                        break;
                    }
                    case 0: {
                        //检查登陆状态，并取出登陆信息
                        onCheck();
                        break;
                    }
                    default:
                        break;
                }
            }

            // After a successful login, reads uin and token from the SDK and passes them with the
            // app id from init to the platform config call; t and sign are sent as empty strings.
            public void onCheck() {
                String uin = mIGP.getLoginUin();
                String token = mIGP.getLoginToken();

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("game_uin", uin);
                jsonObject.addProperty("appid", mAppId);
                jsonObject.addProperty("token", token);
                jsonObject.addProperty("t", "");
                jsonObject.addProperty("sign", "");
                Log.d(TAG, "login: uin=" + uin);
                // A success result is serialized with Gson and sent with status 0; onFailed passes
                // the error number and message through ResultData.
                DHPlatform.getInstance().getSDKCfg().a(mActivity, jsonObject, new b() {
                    @Override
                    public void onResult(DHPlatformLoginResult loginResult) {
                        try {
                            String json = new Gson().toJson(loginResult);
                            mCallback.onDHSDKResult(1, 0, json);
                        } catch (Exception e) {
                            // A serialization exception is reported as a login failure carrying
                            // the exception message.
                            e.printStackTrace();
                            mCallback.onDHSDKResult(1, 1, new ResultData().desc(e.getMessage()).toString());
                        }
                    }

                    @Override
                    public void onFailed(int errorNo, String errorMsg) {
                        mCallback.onDHSDKResult(1, 1, new ResultData()
                                .code(errorNo).desc(errorMsg).toString());
                    }
                });
            }
        });
    }

    @Override
    public void pay(final Activity activity, final DHPlatformPayInfo payInfo, IDHSDKCallback dhsdkCallback) {
        mActivity = activity;
        mCallback = dhsdkCallback;
        Log.d(TAG, "start pay");
        if (mIGP == null) {
            Log.d(TAG, "Not initialized");
            mCallback.onDHSDKResult(2, 1, "Not initialized");
            return;
        }

        // Without an earlier setGameUserInfo, a default role object is stored and kept, and its
        // default values fill the player and server fields.
        if (mGameUserInfo == null) {
            Log.d(TAG, "No call setGameUserInfo");
            mGameUserInfo = new DHPlatformGameUserInfo();
        }

        // The purchase starts only in onResult; onFailed ends the pay with a failure and makes no
        // SDK call.
        DHPlatform.getInstance().getSDKCfg().a(activity, payInfo, new c() {
            @Override
            public void onResult(DHPlatformOrderResult orderResult) {

                // Product name, id, price and serial number come from the order result; memo,
                // count and rate come from the caller's payInfo, and memo fills both the reserved
                // and description fields.
                final GPSDKGamePayment payment = new GPSDKGamePayment();

                payment.mItemName = orderResult.getProName();
                payment.mReserved = payInfo.getMemo();
                payment.mPaymentDes = payInfo.getMemo();
                payment.mItemPrice = DHTextUtils.priceFenToYuan(orderResult.getPrice());
                // The original price copies the converted price, so the two are always equal.
                payment.mItemOrigPrice = payment.mItemPrice;
                payment.mItemId = orderResult.getProId();
                payment.mItemCount = payInfo.getProNum();
                payment.mRate = payInfo.getRate();
                payment.mSerialNumber = orderResult.getDh_order();
                payment.mPlayerId = mGameUserInfo.getRoleId();
                payment.mPlayerNickName = mGameUserInfo.getRoleName();
                payment.mServerId = Integer.toString(mGameUserInfo.getAreaId());
                payment.mServerName = mGameUserInfo.getAreaName();
                // mActivity is read when the order returns, so a public call made in between may
                // have replaced it.
                payment.mCurrentActivity = mActivity;
                mIGP.buy(payment, new IGPPayObsv() {
                    @Override
                    public void onPayFinish(GPPayResult iGPPayResult) {
                        Log.d(TAG, "finish pay: " + iGPPayResult.mErrCode);
                        // Code 4 is reported as a cancel flagged in ResultData; every other
                        // non-zero code is a failure whose description is the result's toString.
                        switch (iGPPayResult.mErrCode) {
                            case 0:
                                mCallback.onDHSDKResult(2, 0, "succeed");
                                break;
                            case 4:
                                // 用户取消支付
                                mCallback.onDHSDKResult(2, 1, new ResultData().code(iGPPayResult.mErrCode).cancel(true).toString());
                                break;
                            default:
                                mCallback.onDHSDKResult(2, 1, new ResultData().code(iGPPayResult.mErrCode).desc(iGPPayResult.toString()).toString());
                                break;
                        }
                    }
                });
            }

            @Override
            public void onFailed(int errorNo, String errorMsg) {
                mCallback.onDHSDKResult(2, 1, new ResultData()
                        .code(errorNo).desc(errorMsg).toString());
            }
        });
    }

    @Override
    public void logout(Activity activity, IDHSDKCallback dhsdkCallback) {
        mActivity = activity;
        mCallback = dhsdkCallback;
        Log.d(TAG, "logout");
        if (mIGP == null) {
            Log.d(TAG, "Not initialized");
            mCallback.onDHSDKResult(4, 1, "Not initialized");
            return;
        }
        // Logout success is reported right after the SDK call, without waiting for any SDK
        // confirmation.
        mIGP.logout();
        mCallback.onDHSDKResult(4, 0, "退出帐号");
    }

    @Override
    public void exit(Activity activity, IDHSDKCallback dhsdkCallback) {
        mActivity = activity;
        mCallback = dhsdkCallback;
        Log.d(TAG, "start exit");
        if (mIGP == null) {
            Log.d(TAG, "Not initialized");
            mCallback.onDHSDKResult(3, 1, "Not initialized");
            return;
        }

        mIGP.exit(new IGPExitObsv() {
            @Override
            public void onExitFinish(GPExitResult exitResult) {
                Log.d(TAG, "finish exit: " + exitResult.mResultCode);
                // Only codes 1, 7 and 6 are forwarded; closing the exit dialog (7) counts as a
                // failure, and any other code sends nothing.
                switch (exitResult.mResultCode) {
                    case 1:
                        // 用户选择退出
                        mCallback.onDHSDKResult(3, 0, "exit game");
                        break;
                    case 7:
                        // 用户选择关闭
                        mCallback.onDHSDKResult(3, 1, "exit close");
                        break;
                    case 6:
                        // 退出失败
                        mCallback.onDHSDKResult(3, 1, "exit fail");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy(Activity activity) {
        // Clears only the activity and callback; mIGP, mAppId and mGameUserInfo are kept, so later
        // calls work without another init once new ones are stored.
        mActivity = null;
        mCallback = null;
    }
}
