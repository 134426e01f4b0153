// Stand-in for the platform SDK (see README): answer to an order request.
package com.dh.platform.a;

import com.dh.platform.entities.DHPlatformOrderResult;

public interface c {
    void onResult(DHPlatformOrderResult result);

    void onFailed(int errorNo, String errorMsg);
}
