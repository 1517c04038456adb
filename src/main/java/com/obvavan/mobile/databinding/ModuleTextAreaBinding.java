package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvavan.style.widgets.LegalTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;

/**
 * Views of layout module_text_area that the code reaches.
 */
public final class ModuleTextAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView textAreaTitle;

  @NonNull
  public final TextInputLayout textAreaInputLayout;

  @NonNull
  public final TextInputEditText textAreaEditText;

  private ModuleTextAreaBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView textAreaTitle, @NonNull TextInputLayout textAreaInputLayout, @NonNull TextInputEditText textAreaEditText) {
    this.rootView = rootView;
    this.textAreaTitle = textAreaTitle;
    this.textAreaInputLayout = textAreaInputLayout;
    this.textAreaEditText = textAreaEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_text_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTextAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textAreaTitle;
      LegalTextView textAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAreaTitle == null) {
        break missingId;
      }

      id = R.id.textAreaInputLayout;
      TextInputLayout textAreaInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textAreaInputLayout == null) {
        break missingId;
      }

      id = R.id.textAreaEditText;
      TextInputEditText textAreaEditText = ViewBindings.findChildViewById(rootView, id);
      if (textAreaEditText == null) {
        break missingId;
      }

      return new ModuleTextAreaBinding((LinearLayout) rootView, textAreaTitle, textAreaInputLayout, textAreaEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
