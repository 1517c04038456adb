package io.smooch.ui.utils;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.TouchDelegate;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.List;

/**
 * Static helpers for view borders, enlarged touch areas and the metadata accessibility services
 * read.
 */
public class AccessibilityUtil {

    /**
     * Helper function which centralises the creation of drawables with a border following strokeParams
     *
     * @param currentDrawable The original drawable
     * @param strokeWidth     The stroke width
     * @param strokeColor     The stroke color
     * @return If currentDrawable is a GradientDrawable, apply the stroke params to the original drawable and return it; otherwise, create a new 'transparent' GradientDrawable with the stroke params
     */
    public static GradientDrawable createBorderedDrawable(Drawable currentDrawable, int strokeWidth, int strokeColor, float[] radii) {
        GradientDrawable borderDrawable;
        if (currentDrawable instanceof GradientDrawable) {
            // mutate() keeps the stroke change off other drawables sharing the same constant
            // state; the passed drawable itself is changed and returned.
            borderDrawable = (GradientDrawable) currentDrawable.mutate();
        } else {
            borderDrawable = new GradientDrawable();
            // Transparent fill so only the border shows over the view.
            borderDrawable.setColor(Color.TRANSPARENT);
        }
        borderDrawable.setStroke(strokeWidth, strokeColor);
        // GradientDrawable expects eight values, an x and y radius for each corner, starting
        // top-left and going clockwise.
        borderDrawable.setCornerRadii(radii);
        return borderDrawable;
    }

    /**
     * Expands the touch area of the given targetView's area to be the size of the given view and with extra side area given by the function parameters
     */
    public static void expandTouchArea(View view, View targetView, int top, int bottom, int left, int right) {
        // Posted so getHitRect reads bounds after layout. The hit rect is in the parent's
        // coordinates, so targetView should be view's parent. Example: hit rect (10,10,50,50) with
        // 8 on every side becomes (2,2,58,58).
        targetView.post(() -> {
            Rect touchArea = new Rect();
            view.getHitRect(touchArea);
            touchArea.top -= top;
            touchArea.left -= left;
            touchArea.right += right;
            touchArea.bottom += bottom;
            // A view holds one TouchDelegate, so this replaces any earlier one on targetView.
            targetView.setTouchDelegate(new TouchDelegate(touchArea, view));
        });

    }

    /**
     * Helper Method to check if Talkback is running on the phone.
     *
     * @param context the context.
     * @return A boolean indicating if Talkback is running or not on the phone
     */
    public static boolean isTalkbackRunning(Context context) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Any enabled spoken-feedback service counts, not just one particular screen reader.
        List<AccessibilityServiceInfo> enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN);
        return !enabledServices.isEmpty();
    }

    /**
     * Applies a different background drawable depending on whether the view is focused by the accessibility manager (talkback, select to talk) or not.
     */
    public static void setAccessibilityFocusedBackground(final View view, final int backgroundAccessibilityFocusedId, final Drawable defaultBackground) {
        // Each helper here sets the view's delegate, so only the last one called on a view stays
        // in effect.
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                // Resolved each time node info is built; a null result falls back to
                // defaultBackground.
                Drawable tempBackground = ContextCompat.getDrawable(view.getContext(), backgroundAccessibilityFocusedId);
                Drawable background;
                if (info.isAccessibilityFocused()) {
                    background = tempBackground != null ? tempBackground : defaultBackground;
                } else {
                    background = defaultBackground;
                }
                // The background only changes when a service asks for node info, not on every
                // focus event.
                view.setBackground(background);
            }
        });
    }

    /**
     * Provide extra information to accessibility services telling them this field performs a certain action.
     *
     * @param view             The view whose className is going to changed
     * @param customClassName  The custom view class name to be used for accessibility purposes (for example, provide "Button" for any view working as a button)
     * @param actionDescriptor The action the view provides (for example, "clicking this field will collapse/expand the message")
     */
    public static void setViewAccessibilityClassNameAndAction(View view, final String customClassName, final int actionDescriptor) {
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                Resources resources = host.getResources();
                // actionDescriptor is a string resource id, resolved on each call so the label
                // follows the current locale.
                CharSequence actionDescription = resources.getText(actionDescriptor);
                // The action keeps the standard ACTION_CLICK id; only the spoken label is custom.
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, actionDescription));
                info.setClickable(true);
                info.setClassName(customClassName);
            }
        });
    }

    /**
     * Provide extra information to accessibility services telling them this field is of a certain class name.
     *
     * @param view      The view whose className is going to changed
     * @param className The custom view class name to be used for accessibility purposes (for example, provide "Button" for any view working as a button)
     */
    public static void setViewAccessibilityClassName(View view, final String className) {
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(className);
            }
        });
    }
}
