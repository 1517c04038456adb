/*
 * Edit text with a light font whose error look is a right-hand icon and a red border. clearError
 * swaps back to a grey border, and a watcher from addClearErrorWatcher calls it on every edit.
 * applyFont runs from the constructor and is overridden by subclasses, so their version runs
 * before their own field initializers.
 */
package com.obvavan.style.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.obvavan.mobileapp.R;

public class FsEditText extends AppCompatEditText {

    public FsEditText(Context context, AttributeSet attr) {
        // Applies the default edit-text style attribute, like the two-argument constructor.
        super(context, attr);
        applyFont(context);
    }

    public void applyFont(Context context) {
        this.setTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_light));
    }
    public void clearError() {
        this.setError(null);
        // Must follow setError(null), whose null branch sets the red border; reversing the two
        // would leave the field looking in error.
        this.setBackgroundResource(R.drawable.clear_grey_border);
    }
    public final void addClearErrorWatcher() {
        this.addTextChangedListener(new FsEditTextWatcher(this));
    }
    /**
     * The override never calls super, so no error popup appears; only the right-hand drawable and
     * the background change.
     */
    @Override
    public void setError(CharSequence error, Drawable drawable) {
        if (error != null) {

            Drawable errorIcon = this.getContext().getResources().
                    getDrawable(R.drawable.icon_error, this.getContext().getTheme());
            // setCompoundDrawables draws nothing for a drawable without bounds, so the icon's
            // intrinsic size is applied first.
            errorIcon.setBounds(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight());
            this.setCompoundDrawables(null, null, errorIcon, null);
            this.setBackgroundResource(R.drawable.white_bg_red_border);
        } else {
            this.setCompoundDrawables(null, null, drawable, null);
            this.setBackgroundResource(R.drawable.white_bg_red_border);
        }
    }
    public final void setErrorState() {
        // An empty but non-null string takes the icon branch, showing the error look with no
        // message.
        setError("");
    }
    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back is seen here before the keyboard consumes it, so focus drops as the keyboard
        // closes; super is still called, so normal handling goes on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.clearFocus();
        }

        return super.onKeyPreIme(keyCode, event);
    }
}
