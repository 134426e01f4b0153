// Stand-in for the channel SDK (see README): exit result; 1 exit, 6 failed, 7 closed.
package com.flamingo.sdk.access;

public class GPExitResult {
    public int mResultCode;
}
