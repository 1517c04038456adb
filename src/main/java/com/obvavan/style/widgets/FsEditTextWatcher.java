/*
 * Text watcher from addClearErrorWatcher that calls its field's clearError during every text
 * change, so a subclass's own clearError is the one applied.
 */
package com.obvavan.style.widgets;

import android.text.Editable;
import android.text.TextWatcher;

class FsEditTextWatcher implements TextWatcher {

    public final FsEditText owner;

    public FsEditTextWatcher(FsEditText owner) {
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.clearError();
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
