/*
 * Text watcher that wipes a validation field's error state as soon as its text changes;
 * clearErrorOnEdit installs one more of these on each call, and every installed copy runs on each
 * edit.
 */
package com.obvavan.style.widgets;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ClearErrorWatcher implements TextWatcher {

        public final EditTextWithValidationMessage owner;

        public ClearErrorWatcher(EditTextWithValidationMessage owner) {
            this.owner = owner;
        }

        @Override
        public final void afterTextChanged(Editable editable) {
        }

        @Override
        public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence text, int start, int before, int count) {
            // Runs during each text change, before afterTextChanged; it calls the input's own
            // clearError, then empties and hides the message line below it.
            owner.input.clearError();
            owner.errorText.setTextProcessed("");
            owner.errorText.setVisibility(View.GONE);
        }
}
