/*
 * Click handler for the alert dialog's two buttons. The index given at construction decides which
 * of the fragment's listener fields is notified after the dialog is dismissed: 0 reads
 * positiveListener, and any other value reads negativeListener. Both are called through
 * onPositiveButtonClick.
 */
package com.obvavan.mobile.fragments.alert;

import android.view.View;

import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener;

public final class AlertButtonClickListener implements View.OnClickListener {

    public final int index;
    public final AlertDialogFragment fragment;

    public AlertButtonClickListener(AlertDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // 0: positive button, anything else: negative button
        switch (index) {
            case 0: {
                // The dialog is dismissed before the callback runs, so a listener sees it already
                // closing. A null listener still gets the dismissal and nothing else.
                fragment.dismiss();
                OnPositiveButtonClickListener positiveListener = fragment.positiveListener;
                if (positiveListener != null){
                    positiveListener.onPositiveButtonClick();
                }
                return;
            }
            default: {
                fragment.dismiss();
                OnPositiveButtonClickListener negativeListener = fragment.negativeListener;
                if (negativeListener != null){
                    negativeListener.onPositiveButtonClick();
                }
                return;
            }
        }
    }
}
