// Stand-in for the platform SDK (see README).
package com.dh.framework.utils;

public class DHTextUtils {

    /** Fen to yuan: 600 gives 6. */
    public static float priceFenToYuan(int fen) {
        return fen / 100f;
    }
}
