/*
 * Declares a single constant, the custom permission name TT_PANGOLIN.
 */
package com.kk.game;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "com.fgh.jinnanyue.openadsdk.permission.TT_PANGOLIN";
    }
}
