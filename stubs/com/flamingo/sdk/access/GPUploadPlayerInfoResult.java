// Stand-in for the channel SDK (see README): player report result; 0 ok.
package com.flamingo.sdk.access;

public class GPUploadPlayerInfoResult {
    public int mResultCode;
}
