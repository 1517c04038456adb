/*
 * Edit text variant whose error state shows only the right-hand icon and leaves the background
 * untouched; clearError just removes the icon. applyFont is final here, so it runs from the parent
 * constructor and again from this one.
 */
package com.obvavan.style.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.obvavan.mobileapp.R;

public class FsInlineEditText extends FsEditText {

    public FsInlineEditText(Context context, AttributeSet attr) {
        super(context, attr);
        applyFont(context);
    }

    @Override
    public final void applyFont(Context context) {
        this.setTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_light));
    }

    @Override
    public final void setError(CharSequence error, Drawable drawable) {
        // The one-argument setError(null) from clearError passes a null drawable, so the else
        // branch empties the right-hand slot.
        if (error != null) {

            Drawable errorIcon = this.getContext().getResources()
                    .getDrawable(R.drawable.icon_error, this.getContext().getTheme());
            errorIcon.setBounds(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight());
            this.setCompoundDrawables(null, null, errorIcon, null);
        } else {
            this.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    public final void clearError() {
        this.setError(null);
    }
}
