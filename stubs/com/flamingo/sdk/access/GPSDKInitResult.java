// Stand-in for the channel SDK (see README): init result; 0 ok, 1 network error, 2 parameter error.
package com.flamingo.sdk.access;

public class GPSDKInitResult {
    public int mInitErrCode;
}
