// Stand-in for the platform SDK (see README): gives the game's config, its manifest meta-data.
package com.dh.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class DHFramework {

    private static final DHFramework INSTANCE = new DHFramework();

    public static DHFramework getInstance() {
        return INSTANCE;
    }

    public Conf getConf(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return new Conf(metaData == null ? new Bundle() : metaData);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Conf {
        public final Bundle DATA;

        Conf(Bundle data) {
            DATA = data;
        }
    }
}
