// Stand-in for the channel SDK (see README): the exit dialog result.
package com.flamingo.sdk.access;

public interface IGPExitObsv {
    void onExitFinish(GPExitResult result);
}
