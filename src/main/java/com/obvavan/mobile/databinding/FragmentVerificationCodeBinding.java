// Generated view binding class for layout fragment_verification_code.xml, kept as source.
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.PrimaryCtaProgressButton;

public final class FragmentVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView verifyCodeBackground;

  @NonNull
  public final TextView verifyCodeDescription;

  @NonNull
  public final ComposeView verifyCodeComposeView;

  @NonNull
  public final PrimaryCtaProgressButton verifyCodeSignInButton;

  @NonNull
  public final LegalTextView verifyCodeNotReceivedText;

  @NonNull
  public final LegalTextView verifyCodeResendLink;

  @NonNull
  public final ProgressBar verifyCodeResendProgress;

  private FragmentVerificationCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView verifyCodeBackground, @NonNull TextView verifyCodeDescription, @NonNull ComposeView verifyCodeComposeView, @NonNull PrimaryCtaProgressButton verifyCodeSignInButton, @NonNull LegalTextView verifyCodeNotReceivedText, @NonNull LegalTextView verifyCodeResendLink, @NonNull ProgressBar verifyCodeResendProgress) {
    this.rootView = rootView;
    this.verifyCodeBackground = verifyCodeBackground;
    this.verifyCodeDescription = verifyCodeDescription;
    this.verifyCodeComposeView = verifyCodeComposeView;
    this.verifyCodeSignInButton = verifyCodeSignInButton;
    this.verifyCodeNotReceivedText = verifyCodeNotReceivedText;
    this.verifyCodeResendLink = verifyCodeResendLink;
    this.verifyCodeResendProgress = verifyCodeResendProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.verifyCodeBackground;
      ImageView verifyCodeBackground = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeBackground == null) {
        break missingId;
      }

      id = R.id.verifyCodeDescription;
      TextView verifyCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeDescription == null) {
        break missingId;
      }

      id = R.id.verifyCodeComposeView;
      ComposeView verifyCodeComposeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeComposeView == null) {
        break missingId;
      }

      id = R.id.verifyCodeSignInButton;
      PrimaryCtaProgressButton verifyCodeSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeSignInButton == null) {
        break missingId;
      }

      id = R.id.verifyCodeNotReceivedText;
      LegalTextView verifyCodeNotReceivedText = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeNotReceivedText == null) {
        break missingId;
      }

      id = R.id.verifyCodeResendLink;
      LegalTextView verifyCodeResendLink = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeResendLink == null) {
        break missingId;
      }

      id = R.id.verifyCodeResendProgress;
      ProgressBar verifyCodeResendProgress = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeResendProgress == null) {
        break missingId;
      }

      return new FragmentVerificationCodeBinding((ConstraintLayout) rootView, verifyCodeBackground, verifyCodeDescription, verifyCodeComposeView, verifyCodeSignInButton, verifyCodeNotReceivedText, verifyCodeResendLink, verifyCodeResendProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
