// Generated view binding class for layout fragment_un_authenticated.xml, kept as source.
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public final class FragmentUnAuthenticatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView unAuthenticatedImageView;

  @NonNull
  public final LegalTextView unAuthenticatedPrimaryTitle;

  @NonNull
  public final LegalTextView unAuthenticatedSecondaryTitle;

  @NonNull
  public final Button unAuthenticatedSignInButton;

  @NonNull
  public final LegalTextView unAuthenticatedButtonSeparatorText;

  @NonNull
  public final Button unAuthenticatedSignUpButton;

  @NonNull
  public final ComposeView composeMaintenanceDialog;

  private FragmentUnAuthenticatedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView unAuthenticatedImageView, @NonNull LegalTextView unAuthenticatedPrimaryTitle, @NonNull LegalTextView unAuthenticatedSecondaryTitle, @NonNull Button unAuthenticatedSignInButton, @NonNull LegalTextView unAuthenticatedButtonSeparatorText, @NonNull Button unAuthenticatedSignUpButton, @NonNull ComposeView composeMaintenanceDialog) {
    this.rootView = rootView;
    this.unAuthenticatedImageView = unAuthenticatedImageView;
    this.unAuthenticatedPrimaryTitle = unAuthenticatedPrimaryTitle;
    this.unAuthenticatedSecondaryTitle = unAuthenticatedSecondaryTitle;
    this.unAuthenticatedSignInButton = unAuthenticatedSignInButton;
    this.unAuthenticatedButtonSeparatorText = unAuthenticatedButtonSeparatorText;
    this.unAuthenticatedSignUpButton = unAuthenticatedSignUpButton;
    this.composeMaintenanceDialog = composeMaintenanceDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnAuthenticatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnAuthenticatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_un_authenticated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnAuthenticatedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.unAuthenticatedImageView;
      ImageView unAuthenticatedImageView = ViewBindings.findChildViewById(rootView, id);
      if (unAuthenticatedImageView == null) {
        break missingId;
      }

      id = R.id.unAuthenticatedPrimaryTitle;
      LegalTextView unAuthenticatedPrimaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (unAuthenticatedPrimaryTitle == null) {
        break missingId;
      }

      id = R.id.unAuthenticatedSecondaryTitle;
      LegalTextView unAuthenticatedSecondaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (unAuthenticatedSecondaryTitle == null) {
        break missingId;
      }

      id = R.id.unAuthenticatedSignInButton;
      Button unAuthenticatedSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (unAuthenticatedSignInButton == null) {
        break missingId;
      }

      id = R.id.unAuthenticatedButtonSeparatorText;
      LegalTextView unAuthenticatedButtonSeparatorText = ViewBindings.findChildViewById(rootView, id);
      if (unAuthenticatedButtonSeparatorText == null) {
        break missingId;
      }

      id = R.id.unAuthenticatedSignUpButton;
      Button unAuthenticatedSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (unAuthenticatedSignUpButton == null) {
        break missingId;
      }

      id = R.id.composeMaintenanceDialog;
      ComposeView composeMaintenanceDialog = ViewBindings.findChildViewById(rootView, id);
      if (composeMaintenanceDialog == null) {
        break missingId;
      }

      return new FragmentUnAuthenticatedBinding((ConstraintLayout) rootView, unAuthenticatedImageView, unAuthenticatedPrimaryTitle, unAuthenticatedSecondaryTitle, unAuthenticatedSignInButton, unAuthenticatedButtonSeparatorText, unAuthenticatedSignUpButton, composeMaintenanceDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
