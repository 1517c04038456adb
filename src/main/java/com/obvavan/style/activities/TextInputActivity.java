/*
 * Demo screen for the FS4 text inputs: onCreate sets the layout, then fills three edit-text
 * layouts and two dropdowns found in it. The edit-text variants show a plain state, an error
 * background, and an error background with a message, each reached through the widget's view
 * binding after setupInput. Both dropdowns share one list of three string options.
 */
package com.obvavan.style.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.obvavan.mobileapp.R;
import com.obvavan.style.databinding.Fs4EditTextInputLayoutBinding;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.fs4style.FS4DropdownTextInput;
import com.obvavan.style.widgets.fs4style.FS4EditTextInputLayout;
import com.obvavan.style.widgets.fs4style.StringSpinnerOption;

import java.util.ArrayList;

public class TextInputActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_input);
        // Both helpers find their views by id, so they can run only after setContentView.
        createFS4EditTextField();
        createDropDownField();
    }

    private void createFS4EditTextField() {
        // Create edit text with default state
        ((FS4EditTextInputLayout)this.findViewById(R.id.fs4_edit_text_input_layout))
            .setupInput("FS4EditTextInputLayout");

        // Create edit text with error state
        FS4EditTextInputLayout fs4EditTextWithError = (FS4EditTextInputLayout) this.findViewById(R.id.fs4_edit_text_input_layout_with_error);
        fs4EditTextWithError.setupInput("FS4 Edit text with error");
        // The error background is set after setupInput, so it is the last background given to the
        // input field.
        fs4EditTextWithError.getBinding().inputText.setBackgroundResource(R.drawable.fs4_edit_text_error_background);

        // Create edit text with error state and error message
        FS4EditTextInputLayout fs4EditTextWithErrorMessage = (FS4EditTextInputLayout) this.findViewById(R.id.fs4_edit_text_input_layout_with_error_message);
        fs4EditTextWithErrorMessage.setupInput("FS4 Edit text with error Message");
        Fs4EditTextInputLayoutBinding binding = fs4EditTextWithErrorMessage.getBinding();
        binding.inputText.setBackgroundResource(R.drawable.fs4_edit_text_error_background);
        LegalTextView errorMessage = binding.errorText;
        // Only this third field gets a message and has its error line made visible, which sets it
        // apart from the field with just the error background.
        errorMessage.setTextProcessed("Error message");
        errorMessage.setVisibility(View.VISIBLE);

    }

    private void createDropDownField() {
        FS4DropdownTextInput dropDownTextInput = (FS4DropdownTextInput) this.findViewById(R.id.fs4_drop_down);
        // This one raw list goes to both dropdowns and both adapters, so any change to it through
        // one shows up in the other.
        ArrayList data = new ArrayList<>();
        data.add(new StringSpinnerOption("1"));
        data.add(new StringSpinnerOption("2"));
        data.add(new StringSpinnerOption("3"));

        // The adapter inflates each row from the spinner item layout and shows each option's
        // toString text.
        dropDownTextInput.setupDropdown("Drop down", data,
                new ArrayAdapter<>(this, R.layout.fs4_item_dropdown_field_spinner_item, data));

        FS4DropdownTextInput dropDown = (FS4DropdownTextInput) this.findViewById(R.id.fs4_drop_down_with_error);
        dropDown.setupDropdown("Drop down with error", data,
                new ArrayAdapter<>(this, R.layout.fs4_item_dropdown_field_spinner_item, data));
        // Only the second dropdown gets the error background on its input view.
        dropDown.getBinding().dropDownInputText.setBackgroundResource(R.drawable.fs4_edit_text_error_background);

    }
}
