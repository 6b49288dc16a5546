/*
 * Dash interval arrays picked by index in a cycle, where entry 0 means no dash pattern.
 */
package com.zalmelix.module_app.contants;

public class DashPathEffectConsts {
    public static final float[][] DashPathEffects = {
            null,
            new float[]{10, 5, 0},
            new float[]{6, 6, 0},
            new float[]{4, 4, 0},
            new float[]{2, 2, 0},
    };
    /**
     * The index cycles through five entries, so 7 gives {6, 6, 0}. Any multiple of 5 returns null,
     * and callers must handle that.
     */
    public static float[] getDashPathEffect(int i) {
        return DashPathEffects[i % DashPathEffects.length];
    }
}
