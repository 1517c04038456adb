/*
 * Backs out of the folio request screen when the alert's positive button is pressed, by calling
 * onBackPressed on the hosting activity.
 */
package com.obvavan.mobile.features.folioRequest;

import androidx.activity.ComponentActivity;

import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener;

public final class FolioRequestBackListener implements OnPositiveButtonClickListener {
    public final FolioRequestFragment fragment;

    public FolioRequestBackListener(FolioRequestFragment folioRequestFragment) {
        this.fragment = folioRequestFragment;
    }

    @Override
    public final void onPositiveButtonClick() {
        ComponentActivity activity = this.fragment.getActivity();
        // getActivity() returns null once the fragment is detached. In that case the press does
        // nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
