// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK, not served here).
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);
    /** The OLD version's banner: the full width (-1) and a height chosen by the screen (-2). */
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }

    public int getWidthInPixels(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Anchored adaptive banner for a width in dp: the standard banner heights scaled to the width,
     * capped at 15% of the screen height and at 90dp, at least 50dp.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Resources resources = app.getResources();
        DisplayMetrics metrics = resources != null ? resources.getDisplayMetrics() : null;
        if (metrics == null || resources.getConfiguration() == null) {
            return INVALID;
        }
        int screenHeightDp = Math.round(metrics.heightPixels / metrics.density);
        int cap = Math.min(90, Math.round(screenHeightDp * 0.15f));
        int height;
        if (widthDp > 655) {
            height = Math.round((widthDp / 728.0f) * 90.0f);
        } else if (widthDp > 632) {
            height = 81;
        } else if (widthDp > 526) {
            height = Math.round((widthDp / 468.0f) * 60.0f);
        } else if (widthDp > 432) {
            height = 68;
        } else {
            height = Math.round((widthDp / 320.0f) * 50.0f);
        }
        return new AdSize(widthDp, Math.max(Math.min(height, cap), 50));
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
