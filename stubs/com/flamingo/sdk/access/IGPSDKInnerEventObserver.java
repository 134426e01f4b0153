// Stand-in for the channel SDK (see README): account events from the SDK's own menu.
package com.flamingo.sdk.access;

public interface IGPSDKInnerEventObserver {
    void onSdkLogout();

    void onSdkSwitchAccount();
}
