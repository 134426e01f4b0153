// Stand-in for the platform SDK (see README): hands on to android.util.Log.
package com.dh.logsdk.log;

public class Log {

    private static final String TAG = "DHSDK";

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void d(String msg) {
        d(TAG, msg);
    }
}
