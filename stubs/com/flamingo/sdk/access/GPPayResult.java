// Stand-in for the channel SDK (see README): payment result; 0 paid, 4 cancelled, others failed.
package com.flamingo.sdk.access;

public class GPPayResult {
    public int mErrCode;

    @Override
    public String toString() {
        return "GPPayResult{mErrCode=" + mErrCode + "}";
    }
}
