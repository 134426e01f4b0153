// Stand-in for the channel SDK (see README): hands over the SDK once it is ready.
package com.flamingo.sdk.access;

public interface Callback {
    void onCallBack(IGPApi igpApi);
}
