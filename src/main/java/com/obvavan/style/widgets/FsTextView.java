/*
 * Deprecated text view that applies the light font from its constructor through applyFont, which
 * UnderlineTextView overrides to add an underline.
 */
package com.obvavan.style.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.obvavan.mobileapp.R;

@Deprecated
public class FsTextView extends LegalTextView {
    public FsTextView(Context context, AttributeSet attr) {
        super(context, attr);
        applyFont(context);
    }

    public void applyFont(Context context) {
        this.setTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_light));
    }
}
