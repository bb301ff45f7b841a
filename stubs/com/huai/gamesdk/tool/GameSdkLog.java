// Stand-in for the ad SDK's log, which no registry serves.
package com.huai.gamesdk.tool;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

public class GameSdkLog {
    private static final GameSdkLog INSTANCE = new GameSdkLog();

    public static GameSdkLog getInstance() {
        return INSTANCE;
    }

    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public void showLog(String msg, Activity activity) {
        activity.runOnUiThread(() -> Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show());
    }
}
