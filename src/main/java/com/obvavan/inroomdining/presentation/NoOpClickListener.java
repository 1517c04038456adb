/*
 * Click handler that does no work; its onClick only reads a companion reference and returns.
 */
package com.obvavan.inroomdining.presentation;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ConfirmOrderActivity.Companion companion = ConfirmOrderActivity.Companion;
    }
}
