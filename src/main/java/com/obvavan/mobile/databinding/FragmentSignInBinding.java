// Generated view binding class for layout fragment_sign_in.xml, kept as source.
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.widget.PhoneView;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.FsEditText;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.PrimaryCtaProgressButton;

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView signInBackground;

  @NonNull
  public final LegalTextView signInDescription;

  @NonNull
  public final RadioGroup signInMethodGroup;

  @NonNull
  public final RadioButton signInEmailRadioButton;

  @NonNull
  public final RadioButton signInPhoneRadioButton;

  @NonNull
  public final FsEditText signInEmailEditText;

  @NonNull
  public final PhoneView signInPhoneView;

  @NonNull
  public final TextView signInPhoneInfoText;

  @NonNull
  public final PrimaryCtaProgressButton signInNextButton;

  @NonNull
  public final LegalTextView signInNoAccount;

  @NonNull
  public final LegalTextView signInSignUpLink;

  @NonNull
  public final ComposeView composeMaintenanceDialog;

  private FragmentSignInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView signInBackground, @NonNull LegalTextView signInDescription, @NonNull RadioGroup signInMethodGroup, @NonNull RadioButton signInEmailRadioButton, @NonNull RadioButton signInPhoneRadioButton, @NonNull FsEditText signInEmailEditText, @NonNull PhoneView signInPhoneView, @NonNull TextView signInPhoneInfoText, @NonNull PrimaryCtaProgressButton signInNextButton, @NonNull LegalTextView signInNoAccount, @NonNull LegalTextView signInSignUpLink, @NonNull ComposeView composeMaintenanceDialog) {
    this.rootView = rootView;
    this.signInBackground = signInBackground;
    this.signInDescription = signInDescription;
    this.signInMethodGroup = signInMethodGroup;
    this.signInEmailRadioButton = signInEmailRadioButton;
    this.signInPhoneRadioButton = signInPhoneRadioButton;
    this.signInEmailEditText = signInEmailEditText;
    this.signInPhoneView = signInPhoneView;
    this.signInPhoneInfoText = signInPhoneInfoText;
    this.signInNextButton = signInNextButton;
    this.signInNoAccount = signInNoAccount;
    this.signInSignUpLink = signInSignUpLink;
    this.composeMaintenanceDialog = composeMaintenanceDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.signInBackground;
      ImageView signInBackground = ViewBindings.findChildViewById(rootView, id);
      if (signInBackground == null) {
        break missingId;
      }

      id = R.id.signInDescription;
      LegalTextView signInDescription = ViewBindings.findChildViewById(rootView, id);
      if (signInDescription == null) {
        break missingId;
      }

      id = R.id.signInMethodGroup;
      RadioGroup signInMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (signInMethodGroup == null) {
        break missingId;
      }

      id = R.id.signInEmailRadioButton;
      RadioButton signInEmailRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (signInEmailRadioButton == null) {
        break missingId;
      }

      id = R.id.signInPhoneRadioButton;
      RadioButton signInPhoneRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (signInPhoneRadioButton == null) {
        break missingId;
      }

      id = R.id.signInEmailEditText;
      FsEditText signInEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (signInEmailEditText == null) {
        break missingId;
      }

      id = R.id.signInPhoneView;
      PhoneView signInPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (signInPhoneView == null) {
        break missingId;
      }

      id = R.id.signInPhoneInfoText;
      TextView signInPhoneInfoText = ViewBindings.findChildViewById(rootView, id);
      if (signInPhoneInfoText == null) {
        break missingId;
      }

      id = R.id.signInNextButton;
      PrimaryCtaProgressButton signInNextButton = ViewBindings.findChildViewById(rootView, id);
      if (signInNextButton == null) {
        break missingId;
      }

      id = R.id.signInNoAccount;
      LegalTextView signInNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (signInNoAccount == null) {
        break missingId;
      }

      id = R.id.signInSignUpLink;
      LegalTextView signInSignUpLink = ViewBindings.findChildViewById(rootView, id);
      if (signInSignUpLink == null) {
        break missingId;
      }

      id = R.id.composeMaintenanceDialog;
      ComposeView composeMaintenanceDialog = ViewBindings.findChildViewById(rootView, id);
      if (composeMaintenanceDialog == null) {
        break missingId;
      }

      return new FragmentSignInBinding((ConstraintLayout) rootView, signInBackground, signInDescription, signInMethodGroup, signInEmailRadioButton, signInPhoneRadioButton, signInEmailEditText, signInPhoneView, signInPhoneInfoText, signInNextButton, signInNoAccount, signInSignUpLink, composeMaintenanceDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
