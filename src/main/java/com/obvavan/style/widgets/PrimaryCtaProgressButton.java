/*
 * Primary action button wrapped with a white spinner: showProgress blanks and disables the button
 * and shows the spinner, and hideProgress restores the label saved by setText. Click listeners and
 * the enabled state are forwarded to the inner button, so callers use the container like a button.
 */
package com.obvavan.style.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obvavan.mobileapp.R;

public class PrimaryCtaProgressButton extends RelativeLayout {

    public final FsButton button;
    public final ProgressBar progressBar;
    /**
     * Copy of the label so hideProgress can restore it; null until setText is called, and then
     * hideProgress leaves the button blank.
     */
    private String text;

    public String getText() {
        return text;
    }

    public PrimaryCtaProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).
                inflate(R.layout.primary_cta_progress_button, this);
        button = view.findViewById(R.id.button_primary_cta);
        progressBar = view.findViewById(R.id.progress_primary_cta);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));
    }

    public final void showProgress() {
        button.setText("");
        progressBar.setVisibility(VISIBLE);
        button.setEnabled(false);
    }

    public final void hideProgress() {
        progressBar.setVisibility(GONE);
        button.setText(text);
        // Enables the button whatever setEnabled set earlier, so a disabled state must be applied
        // again after hideProgress.
        button.setEnabled(true);
    }

    public void setText(String text) {
        button.setText(text);
        this.text = text;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        button.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        // The container itself gets no listener; only taps on the inner button are delivered, and
        // none while it is disabled.
        button.setOnClickListener(clickListener);
    }
}
