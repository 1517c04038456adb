/*
 * Button whose constructor sets the bundled light font after XML attributes are applied, so that
 * font replaces any typeface given in layout.
 */
package com.obvavan.style.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.obvavan.mobileapp.R;

public class FsButton extends AppCompatButton {

    public FsButton(Context context, AttributeSet attr) {
        super(context, attr);
        this.setTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_light));
    }
}
