// Stand-in for the platform SDK (see README): answer to a channel login check.
package com.dh.platform.a;

import com.dh.platform.entities.DHPlatformLoginResult;

public interface b {
    void onResult(DHPlatformLoginResult result);

    void onFailed(int errorNo, String errorMsg);
}
