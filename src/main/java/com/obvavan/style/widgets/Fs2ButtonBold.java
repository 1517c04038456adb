/*
 * Button that sets the bundled bold font after the superclass constructor applies XML attributes,
 * so this font replaces any typeface given there.
 */
package com.obvavan.style.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.obvavan.mobileapp.R;

public class Fs2ButtonBold extends AppCompatButton {
    public Fs2ButtonBold(Context context, AttributeSet attr) {
        super(context, attr);
        this.setTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_bold));
    }
}
