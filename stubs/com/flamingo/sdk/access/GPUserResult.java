// Stand-in for the channel SDK (see README): login result; 0 ok, 1 failed with the reason in mExt.
package com.flamingo.sdk.access;

public class GPUserResult {
    public int mErrCode;
    public String mExt;
}
