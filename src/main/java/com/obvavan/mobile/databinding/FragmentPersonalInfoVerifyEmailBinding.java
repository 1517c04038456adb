// Generated view binding class for layout fragment_personal_info_verify_email.xml, kept as source.
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.features.profile.view.OtpInputLayout;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.PrimaryCtaProgressButton;

public final class FragmentPersonalInfoVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final OtpInputLayout otpInput;

  @NonNull
  public final LinearLayout resendContainer;

  @NonNull
  public final TextView otpDescription;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final ProgressBar resendCodeProgress;

  @NonNull
  public final PrimaryCtaProgressButton submitButton;

  @NonNull
  public final TextView bottomNote;

  private FragmentPersonalInfoVerifyEmailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull ImageView statusImage, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull OtpInputLayout otpInput, @NonNull LinearLayout resendContainer, @NonNull TextView otpDescription, @NonNull TextView resendCode, @NonNull ProgressBar resendCodeProgress, @NonNull PrimaryCtaProgressButton submitButton, @NonNull TextView bottomNote) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.statusImage = statusImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.otpInput = otpInput;
    this.resendContainer = resendContainer;
    this.otpDescription = otpDescription;
    this.resendCode = resendCode;
    this.resendCodeProgress = resendCodeProgress;
    this.submitButton = submitButton;
    this.bottomNote = bottomNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoVerifyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_info_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoVerifyEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.otpInput;
      OtpInputLayout otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.resendContainer;
      LinearLayout resendContainer = ViewBindings.findChildViewById(rootView, id);
      if (resendContainer == null) {
        break missingId;
      }

      id = R.id.otpDescription;
      TextView otpDescription = ViewBindings.findChildViewById(rootView, id);
      if (otpDescription == null) {
        break missingId;
      }

      id = R.id.resendCode;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.resendCodeProgress;
      ProgressBar resendCodeProgress = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeProgress == null) {
        break missingId;
      }

      id = R.id.submitButton;
      PrimaryCtaProgressButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.bottomNote;
      TextView bottomNote = ViewBindings.findChildViewById(rootView, id);
      if (bottomNote == null) {
        break missingId;
      }

      return new FragmentPersonalInfoVerifyEmailBinding((LinearLayout) rootView, backButton, statusImage, titleText, descriptionText, otpInput, resendContainer, otpDescription, resendCode, resendCodeProgress, submitButton, bottomNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
