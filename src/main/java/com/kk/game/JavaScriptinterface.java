/*
 * Exposes rewarded-video ad playback to JavaScript running in a WebView, with one method per ad
 * platform. Each method forwards to the GameSdkLogic singleton with the reward ad type and a
 * callback that logs the result code. The CSJ path also records its outcome in a shared volatile
 * flag: showCsjAd clears it to null, the callback sets "true" for code 0 or "false" otherwise, and
 * page script polls isShowAdSuccess to learn the result. The other three platforms log and show a
 * message but leave the flag untouched.
 */
package com.kk.game;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.huai.gamesdk.callback.SdkCallbackListener;
import com.huai.gamesdk.platform.PlatFormConstants;
import com.huai.gamesdk.solid.GameSdkLogic;
import com.huai.gamesdk.tool.GameSdkLog;

public class JavaScriptinterface {
    /**
     * Every ad and log call casts this to Activity, so the constructor must receive an Activity or
     * those calls throw ClassCastException.
     */
    Context context = null;
    // 是否播放广告成功
    volatile String showAdSuccess = null;

    public JavaScriptinterface(Context context) {
        this.context = context;
    }

    /**
     * 判断视频广告是否播放成功
     * @return true：成功；false/null：失败
     */
    @JavascriptInterface
    public String isShowAdSuccess() {
        // Returns null while a CSJ ad is pending or before any was requested, so script should
        // poll until the value becomes "true" or "false".
        return showAdSuccess;
    }

    /**
     * 播放穿山甲激励视频广告
     */
    @JavascriptInterface
    public void showCsjAd() {
        // 默认置为null，每次调用都要先重置
        showAdSuccess = null;
        // JavascriptInterface methods run on a WebView background thread, so the flag is volatile
        // to make the callback's later write visible to the next poll.
        GameSdkLogic.getInstance().showAd((Activity) context, PlatFormConstants.PLATFORM_CSJ, PlatFormConstants.ADTYPE_REWARD, new SdkCallbackListener<String>() {
            @Override
            public void callback(int code, String msg) {
                GameSdkLog.getInstance().e("GameSdk","调用广告返回代码："+ code +"，返回信息："+ msg);
                // Only code 0 counts as success; any other code, for example 1, stores "false" and
                // shows the code and message to the user.
                if (0 == code) {
                    showAdSuccess = "true";
                    GameSdkLog.getInstance().showLog("广告播放成功，开始回调游戏方法", (Activity) context);
                } else {
                    showAdSuccess = "false";
                    GameSdkLog.getInstance().showLog("调用广告返回代码：" + code + "，返回信息：" + msg, (Activity) context);
                }
            }
        });
    }

    /**
     * 播放优量汇激励视频广告
     */
    @JavascriptInterface
    public void showYlhAd() {
        // Unlike showCsjAd, this neither resets nor sets showAdSuccess, so isShowAdSuccess does
        // not report results from this platform.
        GameSdkLogic.getInstance().showAd((Activity) context, PlatFormConstants.PLATFORM_YLH, PlatFormConstants.ADTYPE_REWARD, new SdkCallbackListener<String>() {
            @Override
            public void callback(int code, String msg) {
                GameSdkLog.getInstance().e("GameSdk","调用广告返回代码："+ code +"，返回信息："+ msg);
                if (0 == code) {
                    GameSdkLog.getInstance().showLog("广告播放成功，开始回调游戏方法", (Activity) context);
                } else {
                    GameSdkLog.getInstance().showLog("调用广告返回代码：" + code + "，返回信息：" + msg, (Activity) context);
                }
            }
        });
    }

    /**
     * 播放Sigmob激励视频广告
     */
    @JavascriptInterface
    public void showSigmobAd() {
        GameSdkLogic.getInstance().showAd((Activity) context, PlatFormConstants.PLATFORM_SIGMOB, PlatFormConstants.ADTYPE_REWARD, new SdkCallbackListener<String>() {
            @Override
            public void callback(int code, String msg) {
                GameSdkLog.getInstance().e("GameSdk","调用广告返回代码："+ code +"，返回信息："+ msg);
                if (0 == code) {
                    GameSdkLog.getInstance().showLog("广告播放成功，开始回调游戏方法", (Activity) context);
                } else {
                    GameSdkLog.getInstance().showLog("调用广告返回代码：" + code + "，返回信息：" + msg, (Activity) context);
                }
            }
        });
    }

    /**
     * 播放快手激励视频广告
     */
    @JavascriptInterface
    public void showKsAd() {
        GameSdkLogic.getInstance().showAd((Activity) context, PlatFormConstants.PLATFORM_KS, PlatFormConstants.ADTYPE_REWARD, new SdkCallbackListener<String>() {
            @Override
            public void callback(int code, String msg) {
                GameSdkLog.getInstance().e("GameSdk","调用广告返回代码："+ code +"，返回信息："+ msg);
                if (0 == code) {
                    GameSdkLog.getInstance().showLog("广告播放成功，开始回调游戏方法", (Activity) context);
                } else {
                    GameSdkLog.getInstance().showLog("调用广告返回代码：" + code + "，返回信息：" + msg, (Activity) context);
                }
            }
        });
    }

    /**
     * 测试函数
     */
    @JavascriptInterface
    public String testValue( String args)
    {
        // Echo helper for checking the bridge: testValue("a") returns "abbb".
        return args + "bbb";
    }
}
