/*
 * Compound field that inflates an edit text with an error line beneath it. setError marks the
 * input and shows the message, and the watcher added in the constructor clears both on the next
 * edit. clearErrorOnEdit adds another watcher with the same effect on each call.
 */
package com.obvavan.style.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.obvavan.mobileapp.R;

public class EditTextWithValidationMessage extends LinearLayout {

    public final View view;
    public final FsEditText input;
    public final LegalTextView errorText;

    public EditTextWithValidationMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout to this view and returns the root,
        // so view is the container itself.
        view = LayoutInflater.from(getContext()).
                inflate(R.layout.edittext_with_validation, this);
        // The generic findViewById casts to the field types, so the layout must hold an FsEditText
        // and a LegalTextView under these ids.
        input = view.findViewById(R.id.edittext_with_validation_input);
        errorText = view.findViewById(R.id.edittext_with_validation_error_text);
        input.addTextChangedListener(new ErrorResetWatcher(this));
    }
    public final void clearErrorOnEdit() {
        input.addTextChangedListener(new ClearErrorWatcher(this));
    }
    public String getText() {
        return input.getText().toString();
    }
    public void setError(String errorMessage) {
        // The input gets its icon and border first, then the message is filled and shown; the next
        // edit undoes both through the watchers.
        input.setErrorState();
        errorText.setTextProcessed(errorMessage);
        errorText.setVisibility(VISIBLE);
    }

    public void setHint(String hint) {
        input.setHint(hint);
    }
}
