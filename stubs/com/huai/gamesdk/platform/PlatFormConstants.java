// Stand-in for the ad SDK, which no registry serves.
package com.huai.gamesdk.platform;

public interface PlatFormConstants {
    String PLATFORM_CSJ = "CSJ";
    String PLATFORM_YLH = "YLH";
    String PLATFORM_SIGMOB = "Sigmob";
    String PLATFORM_KS = "KS";
    String ADTYPE_REWARD = "reward";
}
