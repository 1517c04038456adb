/*
 * Edit text whose error shows just a right-hand icon and whose clearError removes it and restores
 * the background captured at construction.
 */
package com.obvavan.style.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.obvavan.mobileapp.R;

public class OverlayEditText extends FsEditText {

    /**
     * Assigned inside applyFont during the parent constructor; having no initializer, it keeps
     * that value once this class's own initialization runs.
     */
    public Drawable originalBackground;

    public OverlayEditText(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public final void applyFont(Context context) {
        this.setTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_light));
        // Remember the default background so clearing an error can restore it
        originalBackground = this.getBackground();
    }

    @Override
    public final void setError(CharSequence error, Drawable drawable) {
        if (error != null) {

            // Loaded without a theme argument; bounds are then set from its intrinsic size because
            // compound drawables need them to be drawn.
            Drawable errorIcon = this.getContext().getResources().getDrawable(R.drawable.icon_error);
            errorIcon.setBounds(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight());
            this.setCompoundDrawables(null, null, errorIcon, null);
        } else {
            this.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    public final void clearError() {
        this.setError(null);
        // If originalBackground is null, setBackground leaves the field with no background.
        this.setBackground(originalBackground);
    }
}
