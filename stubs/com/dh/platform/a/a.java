// Stand-in for the platform SDK and its server (see README): checks channel logins and creates
// orders from what it is given.
package com.dh.platform.a;

import android.app.Activity;

import com.dh.platform.entities.DHPlatformLoginResult;
import com.dh.platform.entities.DHPlatformOrderResult;
import com.dh.platform.entities.DHPlatformPayInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

public class a {

    public void a(Activity activity, JsonObject login, b callback) {
        String uin = text(login.get("game_uin"));
        String token = text(login.get("token"));
        if (uin.isEmpty() || token.isEmpty()) {
            callback.onFailed(1, "game_uin and token are required");
            return;
        }
        callback.onResult(new DHPlatformLoginResult(uin, UUID.randomUUID().toString()));
    }

    public void a(Activity activity, DHPlatformPayInfo payInfo, c callback) {
        if (payInfo.getProId() == null || payInfo.getProId().isEmpty() || payInfo.getPrice() <= 0) {
            callback.onFailed(1, "product id and a price above 0 are required");
            return;
        }
        callback.onResult(new DHPlatformOrderResult(UUID.randomUUID().toString(),
                payInfo.getProId(), payInfo.getProName(), payInfo.getPrice()));
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
