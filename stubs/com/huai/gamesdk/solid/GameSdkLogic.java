// Stand-in for the ad SDK, which no registry serves: a dialog takes the ad's place, and its
// buttons report the ad watched (code 0) or closed.
package com.huai.gamesdk.solid;

import android.app.Activity;
import android.app.AlertDialog;

import com.huai.gamesdk.callback.SdkCallbackListener;

public class GameSdkLogic {
    private static final GameSdkLogic INSTANCE = new GameSdkLogic();

    public static GameSdkLogic getInstance() {
        return INSTANCE;
    }

    public void showAd(Activity activity, String platform, String adType, SdkCallbackListener<String> listener) {
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setTitle(platform + " " + adType + " ad")
                .setCancelable(false)
                .setPositiveButton("Watched", (dialog, which) -> listener.callback(0, "ad watched"))
                .setNegativeButton("Close", (dialog, which) -> listener.callback(-1, "ad closed"))
                .show());
    }
}
