// Generated view binding class for layout dialog_fragment_sign_in_error.xml, kept as source.
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public final class DialogFragmentSignInErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout signInErrorContentLayout;

  @NonNull
  public final ImageView signInErrorCloseButton;

  @NonNull
  public final LinearLayout signInErrorCenterLayout;

  @NonNull
  public final LegalTextView signInErrorFirstDescription;

  @NonNull
  public final LegalTextView signInErrorSecondDescription;

  @NonNull
  public final Button signInErrorSignInButton;

  @NonNull
  public final LinearLayout signInErrorContactLayout;

  @NonNull
  public final LegalTextView signInErrorContactUs;

  @NonNull
  public final TextView signInErrorPhoneNumber;

  @NonNull
  public final LegalTextView signInErrorOtherFreeNumbers;

  private DialogFragmentSignInErrorBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout signInErrorContentLayout, @NonNull ImageView signInErrorCloseButton, @NonNull LinearLayout signInErrorCenterLayout, @NonNull LegalTextView signInErrorFirstDescription, @NonNull LegalTextView signInErrorSecondDescription, @NonNull Button signInErrorSignInButton, @NonNull LinearLayout signInErrorContactLayout, @NonNull LegalTextView signInErrorContactUs, @NonNull TextView signInErrorPhoneNumber, @NonNull LegalTextView signInErrorOtherFreeNumbers) {
    this.rootView = rootView;
    this.signInErrorContentLayout = signInErrorContentLayout;
    this.signInErrorCloseButton = signInErrorCloseButton;
    this.signInErrorCenterLayout = signInErrorCenterLayout;
    this.signInErrorFirstDescription = signInErrorFirstDescription;
    this.signInErrorSecondDescription = signInErrorSecondDescription;
    this.signInErrorSignInButton = signInErrorSignInButton;
    this.signInErrorContactLayout = signInErrorContactLayout;
    this.signInErrorContactUs = signInErrorContactUs;
    this.signInErrorPhoneNumber = signInErrorPhoneNumber;
    this.signInErrorOtherFreeNumbers = signInErrorOtherFreeNumbers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSignInErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSignInErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_sign_in_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSignInErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.signInErrorContentLayout;
      ConstraintLayout signInErrorContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInErrorContentLayout == null) {
        break missingId;
      }

      id = R.id.signInErrorCloseButton;
      ImageView signInErrorCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (signInErrorCloseButton == null) {
        break missingId;
      }

      id = R.id.signInErrorCenterLayout;
      LinearLayout signInErrorCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInErrorCenterLayout == null) {
        break missingId;
      }

      id = R.id.signInErrorFirstDescription;
      LegalTextView signInErrorFirstDescription = ViewBindings.findChildViewById(rootView, id);
      if (signInErrorFirstDescription == null) {
        break missingId;
      }

      id = R.id.signInErrorSecondDescription;
      LegalTextView signInErrorSecondDescription = ViewBindings.findChildViewById(rootView, id);
      if (signInErrorSecondDescription == null) {
        break missingId;
      }

      id = R.id.signInErrorSignInButton;
      Button signInErrorSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInErrorSignInButton == null) {
        break missingId;
      }

      id = R.id.signInErrorContactLayout;
      LinearLayout signInErrorContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInErrorContactLayout == null) {
        break missingId;
      }

      id = R.id.signInErrorContactUs;
      LegalTextView signInErrorContactUs = ViewBindings.findChildViewById(rootView, id);
      if (signInErrorContactUs == null) {
        break missingId;
      }

      id = R.id.signInErrorPhoneNumber;
      TextView signInErrorPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (signInErrorPhoneNumber == null) {
        break missingId;
      }

      id = R.id.signInErrorOtherFreeNumbers;
      LegalTextView signInErrorOtherFreeNumbers = ViewBindings.findChildViewById(rootView, id);
      if (signInErrorOtherFreeNumbers == null) {
        break missingId;
      }

      return new DialogFragmentSignInErrorBinding((LinearLayout) rootView, signInErrorContentLayout, signInErrorCloseButton, signInErrorCenterLayout, signInErrorFirstDescription, signInErrorSecondDescription, signInErrorSignInButton, signInErrorContactLayout, signInErrorContactUs, signInErrorPhoneNumber, signInErrorOtherFreeNumbers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
