// Stand-in for the platform SDK (see README): the game's callback for every adapter result.
package com.dh.callback;

public interface IDHSDKCallback {
    void onDHSDKResult(int requestCode, int resultCode, String data);
}
