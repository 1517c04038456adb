/*
 * Text watcher attached by every validation field's constructor that clears the input error and
 * hides the message on any edit.
 */
package com.obvavan.style.widgets;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ErrorResetWatcher implements TextWatcher {

    public final EditTextWithValidationMessage owner;

    public ErrorResetWatcher(EditTextWithValidationMessage owner) {
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text watchers fire for programmatic setText calls too, so setting the text in code also
        // drops a shown error.
        owner.input.clearError();
        owner.errorText.setTextProcessed("");
        owner.errorText.setVisibility(View.GONE);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
