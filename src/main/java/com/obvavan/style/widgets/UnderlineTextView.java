/*
 * Text view that adds an underline on top of the light font, through the applyFont hook that the
 * parent constructor calls.
 */
package com.obvavan.style.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

public class UnderlineTextView extends FsTextView {
    public UnderlineTextView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public final void applyFont(Context context) {
        super.applyFont(context);
        // OR keeps the existing paint flags and only sets the underline bit.
        this.setPaintFlags(this.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG );
    }
}
