/*
 * Pads a view away from system bars, the keyboard and display cutouts. Below API 35
 * applyWindowInsets does nothing. From API 35 it installs an insets listener that sets the view's
 * padding from the current insets for each requested InsetType, in order. Each case sets all four
 * padding sides, so when several types are passed, only the last one's padding remains.
 */
package io.smooch.ui.utils;

import static java.lang.Math.max;

import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsets.Type;

public final class WindowInsetsHelper {

    public static void applyWindowInsets(View view, InsetType... insetTypes) {
        if (Build.VERSION.SDK_INT >= 35) {
            view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {

                    // While the keyboard is visible, BOTTOM uses the IME inset instead of the
                    // system bars inset.
                    boolean ignoreCutout = insets.isVisible(Type.ime());
                    for (InsetType type : insetTypes) {
                        switch (type) {
                            case TOP -> {
                                Insets topInset = insets.getInsets(Type.statusBars());
                                view.setPadding(0, topInset.top, 0, 0);
                            }
                            case BOTTOM -> {
                                Insets bottomInset = insets.getInsets(ignoreCutout ? Type.ime() : Type.systemBars());
                                view.setPadding(0, 0, 0, bottomInset.bottom);
                            }
                            case HORIZONTAL -> {
                                Insets systemBarsInset = insets.getInsets(Type.systemBars());
                                Insets displayCutoutInset = insets.getInsets(Type.displayCutout());
                                // Example: system bars at left 0 and right 0 with a cutout at left
                                // 80 and right 0 give 80 on both sides, which keeps the content
                                // symmetric.
                                int maxRightInset = max(systemBarsInset.right, displayCutoutInset.right);
                                int maxLeftInset = max(systemBarsInset.left, displayCutoutInset.left);
                                int maximumHorizontalInset = max(maxRightInset, maxLeftInset);
                                view.setPadding(maximumHorizontalInset, 0, maximumHorizontalInset, 0);
                            }
                        }
                    }
                    // Insets are returned unconsumed, so child views still receive them.
                    return insets;
                }
            });
        }
    }

    public enum InsetType {
        TOP, BOTTOM, HORIZONTAL
    }
}
