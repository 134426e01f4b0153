// Stand-in for the platform SDK (see README): the checked login that the game gets as JSON.
package com.dh.platform.entities;

public class DHPlatformLoginResult {

    private final String uid;
    private final String token;

    public DHPlatformLoginResult(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }
}
