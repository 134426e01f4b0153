// Stand-in for the platform SDK (see README): what every channel adapter implements.
package com.dh.platform;

import android.app.Activity;

import com.dh.callback.IDHSDKCallback;
import com.dh.platform.entities.DHPlatformGameUserInfo;
import com.dh.platform.entities.DHPlatformPayInfo;

public abstract class IDHPlatformUnion {

    public abstract String sdkVersion();

    public abstract void setGameUserInfo(Activity activity, String state, DHPlatformGameUserInfo gameUserInfo);

    public abstract void init(Activity activity, IDHSDKCallback callback);

    public abstract void login(Activity activity, IDHSDKCallback callback);

    public abstract void pay(Activity activity, DHPlatformPayInfo payInfo, IDHSDKCallback callback);

    public abstract void logout(Activity activity, IDHSDKCallback callback);

    public abstract void exit(Activity activity, IDHSDKCallback callback);

    public abstract void onDestroy(Activity activity);
}
