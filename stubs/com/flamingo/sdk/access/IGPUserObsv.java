// Stand-in for the channel SDK (see README): the login result.
package com.flamingo.sdk.access;

public interface IGPUserObsv {
    void onFinish(GPUserResult result);
}
