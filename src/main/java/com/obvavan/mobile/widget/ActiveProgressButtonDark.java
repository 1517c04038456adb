/*
 * Compound LinearLayout that inflates a button with a progress spinner and swaps between them.
 * showProgress disables the control, blanks the label and shows the spinner; hideProgress hides
 * the spinner, restores the label saved by setText and re-enables the control.
 */
package com.obvavan.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.obvavan.mobileapp.R;

public class ActiveProgressButtonDark extends LinearLayout {
    public final ProgressBar progressBar;
    public final Button submitButton;
    /**
     * Label saved by setText so hideProgress can restore it after showProgress clears it; it stays
     * null until setText runs.
     */
    public String text;

    public ActiveProgressButtonDark(Context context, AttributeSet attrs) {
        super(context, attrs);
        View v = LayoutInflater.from(getContext()).inflate(R.layout.button_progress_dark, this);
        this.progressBar = (ProgressBar) v.findViewById(R.id.buttonprogress_progress);
        this.submitButton = (Button) v.findViewById(R.id.buttonprogress_submit);
    }

    public void showProgress() {
        // Disabling first keeps the button from taking further clicks while the spinner shows.
        setEnabled(false);
        this.submitButton.setText("");
        this.progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        // The hidden spinner takes no space.
        this.progressBar.setVisibility(View.GONE);
        this.submitButton.setText(this.text);
        setEnabled(true);
    }

    /**
     * Passes the state on to the inner button and resets its alpha to full either way, so a
     * disabled button is drawn at the same opacity.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.submitButton.setEnabled(enabled);
        this.submitButton.setAlpha(1.0f);
    }

    public void setText(String text) {
        this.text = text;
        this.submitButton.setText(text);
    }

    /**
     * Clicks go to the inner button, so the outer layout never gets this listener.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.submitButton.setOnClickListener(onClickListener);
    }
}
