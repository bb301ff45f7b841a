/*
 * Robolectric tests that start MainActivity, take the bridge it registered, and drive ads through
 * the SDK classes on the classpath, which show a dialog per ad. The helper show runs an ad call
 * off the main thread and returns the resulting dialog. The helper press clicks a button so the
 * SDK callback reports a result and a toast. The tests cover page setup, CSJ result tracking, the
 * other platforms' toasts, and testValue.
 */
package com.kk.game;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Toast expected after the Watched button (code 0).
     */
    static final String WATCHED = "广告播放成功，开始回调游戏方法";
    /**
     * Toast expected after the Close button; it carries the code -1 and the message "ad closed".
     */
    static final String CLOSED = "调用广告返回代码：-1，返回信息：ad closed";
    /**
     * JUnit creates a new test instance per test, so each test starts with a fresh activity and
     * bridge.
     */
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    JavaScriptinterface bridge = (JavaScriptinterface) shadowOf(activity.webView).getJavascriptInterface("android");

    /** Calls an ad method from a background thread, as the WebView does. */
    AlertDialog show(Runnable ad) throws InterruptedException {
        Thread thread = new Thread(ad);
        thread.start();
        thread.join();
        // Joining guarantees showAd has posted its dialog; idling the main looper then runs it,
        // otherwise getLatestAlertDialog would return null or an older dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Flushes whatever the button's callback posted to the main looper, such as the result
        // toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsPageWithBridge() throws Exception {
        assertSame(activity.webView, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        assertEquals("file:///android_asset/index.html", shadowOf(activity.webView).getLastLoadedUrl());
        // Confirms the page actually calls the bridge method under the registered name.
        assertTrue(new String(activity.getAssets().open("index.html").readAllBytes()).contains("android.showCsjAd()"));
        String[] permissions = activity.getPackageManager().getPackageInfo("com.kk.game", PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(permissions).contains(Manifest.permission.TT_PANGOLIN));
    }

    @Test
    public void csjAdReportsItsResult() throws Exception {
        AlertDialog dialog = show(bridge::showCsjAd);
        assertEquals("CSJ reward ad", shadowOf(dialog).getTitle());
        // Before any button is pressed, no result is recorded.
        assertNull(bridge.isShowAdSuccess());
        press(dialog, BUTTON_POSITIVE);
        assertEquals("true", bridge.isShowAdSuccess());
        assertEquals(WATCHED, ShadowToast.getTextOfLatestToast());
        press(show(bridge::showCsjAd), BUTTON_NEGATIVE);
        assertEquals("false", bridge.isShowAdSuccess());
        assertEquals(CLOSED, ShadowToast.getTextOfLatestToast());
        // A new CSJ show clears the earlier "false" back to null until a button is pressed.
        show(bridge::showCsjAd);
        assertNull(bridge.isShowAdSuccess());
    }

    @Test
    public void otherAdsLeaveTheResult() throws Exception {
        press(show(bridge::showCsjAd), BUTTON_POSITIVE);
        // ads and platforms are parallel arrays, and index i pairs each method with the title the
        // SDK builds from its platform.
        Runnable[] ads = {bridge::showYlhAd, bridge::showSigmobAd, bridge::showKsAd};
        String[] platforms = {"YLH", "Sigmob", "KS"};
        for (int i = 0; i < ads.length; i++) {
            AlertDialog dialog = show(ads[i]);
            assertEquals(platforms[i] + " reward ad", shadowOf(dialog).getTitle());
            press(dialog, BUTTON_NEGATIVE);
            assertEquals(CLOSED, ShadowToast.getTextOfLatestToast());
            press(show(ads[i]), BUTTON_POSITIVE);
            assertEquals(WATCHED, ShadowToast.getTextOfLatestToast());
            assertEquals("true", bridge.isShowAdSuccess());
        }
    }

    @Test
    public void testValueAppendsSuffix() {
        assertEquals("abbb", bridge.testValue("a"));
    }
}
