/*
 * Helpers that convert dp to pixels, tint a drawable with a color resource, and build a two-layer
 * drawable for a horizontal progress bar.
 */
package com.obvavan.mobile.utilities;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.obvavan.mobile.R;

public class ThemeUtils {

    public static float dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Scales by the screen's physical horizontal dpi over the 160 dpi baseline, e.g. 10 dp at
        // an xdpi of 320 gives 20 px.
        float px = dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT);
        return px;
    }

    public static Drawable colorDrawable(@NonNull Context context, int drawableId, int colorId) {
        int color = context.getResources().getColor(colorId);
        Drawable drawable = context.getResources().getDrawable(drawableId);
        // mutate gives this drawable its own state, so the color filter does not tint other
        // drawables loaded from the same resource.
        drawable.mutate();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    public static Drawable browserProgressBarStyle(Context context) {
        GradientDrawable colorBackground = new GradientDrawable();
        colorBackground.setColor(context.getResources().getColor(R.color.transparent));

        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
                new int[]{context.getResources().getColor(R.color.teal),context.getResources().getColor(R.color.teal)});
        // The teal gradient is clipped from the start edge, so its drawn width follows the clip
        // level, over a transparent background layer.
        ClipDrawable colorProgress = new ClipDrawable(gd, Gravity.START, ClipDrawable.HORIZONTAL);

        Drawable[] layerD = {colorBackground, colorProgress};
        return new LayerDrawable(layerD);
    }
}
