// Stand-in for the channel SDK (see README): the payment result.
package com.flamingo.sdk.access;

public interface IGPPayObsv {
    void onPayFinish(GPPayResult result);
}
