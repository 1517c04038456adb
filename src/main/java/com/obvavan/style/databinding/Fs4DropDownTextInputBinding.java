package com.obvavan.style.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvavan.mobileapp.R;

/**
 * Binds fs4_drop_down_text_input: a text input layout whose field shows the option picked in the
 * spinner laid under it (FS4DropdownTextInput).
 */
public final class Fs4DropDownTextInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText dropDownInputText;

  @NonNull
  public final Spinner dropdownSpinner;

  private Fs4DropDownTextInputBinding(@NonNull FrameLayout rootView, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputEditText dropDownInputText, @NonNull Spinner dropdownSpinner) {
    this.rootView = rootView;
    this.textInputLayout = textInputLayout;
    this.dropDownInputText = dropDownInputText;
    this.dropdownSpinner = dropdownSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fs4DropDownTextInputBinding bind(@NonNull View rootView) {
    return new Fs4DropDownTextInputBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.textInputLayout),
        rootView.findViewById(R.id.dropDownInputText),
        rootView.findViewById(R.id.dropdownSpinner));
  }
}
