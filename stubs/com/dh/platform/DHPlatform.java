// Stand-in for the platform SDK (see README).
package com.dh.platform;

import com.dh.platform.a.a;

public class DHPlatform {

    private static final DHPlatform INSTANCE = new DHPlatform();
    private final a mSDKCfg = new a();

    public static DHPlatform getInstance() {
        return INSTANCE;
    }

    public a getSDKCfg() {
        return mSDKCfg;
    }
}
