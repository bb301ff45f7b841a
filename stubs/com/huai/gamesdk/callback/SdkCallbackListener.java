// Stand-in for the ad SDK, which no registry serves.
package com.huai.gamesdk.callback;

public interface SdkCallbackListener<T> {
    void callback(int code, T data);
}
