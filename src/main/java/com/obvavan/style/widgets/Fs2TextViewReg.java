/*
 * Deprecated text view that sets the bundled regular font after the parent constructor, overriding
 * any typeface from XML.
 */
package com.obvavan.style.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.obvavan.mobileapp.R;

@Deprecated
public class Fs2TextViewReg extends LegalTextView {
    public Fs2TextViewReg(Context context, AttributeSet attr) {
        super(context, attr);
        this.setTypeface(ResourcesCompat.getFont(context, R.font.garamond_regular));
    }
}
