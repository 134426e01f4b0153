// Stand-in for the channel SDK (see README): hands the SDK's one IGPApi to the game.
package com.flamingo.sdk.access;

import android.app.Activity;

public class GPApiFactory {

    private static final IGPApi API = new GPApiStandIn();

    public static void getGPApiForMarshmellow(Activity activity, Callback callback) {
        callback.onCallBack(API);
    }
}
