// Generated view binding class for layout fragment_verification_code_destination.xml, kept as source.
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.PrimaryCtaProgressButton;

public final class FragmentVerificationCodeDestinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView verifyCodeDesiBackground;

  @NonNull
  public final LegalTextView verifyCodeDesiDescription;

  @NonNull
  public final RadioGroup fragsigninSegmentedGroup;

  @NonNull
  public final RadioButton verifyCodeDesiEmailRadioButton;

  @NonNull
  public final RadioButton verifyCodeDesiPhoneRadioButton;

  @NonNull
  public final LinearLayout toggledContent;

  @NonNull
  public final TextView verifyCodePhoneInfoText;

  @NonNull
  public final PrimaryCtaProgressButton verifyCodeDesiNextButton;

  private FragmentVerificationCodeDestinationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView verifyCodeDesiBackground, @NonNull LegalTextView verifyCodeDesiDescription, @NonNull RadioGroup fragsigninSegmentedGroup, @NonNull RadioButton verifyCodeDesiEmailRadioButton, @NonNull RadioButton verifyCodeDesiPhoneRadioButton, @NonNull LinearLayout toggledContent, @NonNull TextView verifyCodePhoneInfoText, @NonNull PrimaryCtaProgressButton verifyCodeDesiNextButton) {
    this.rootView = rootView;
    this.verifyCodeDesiBackground = verifyCodeDesiBackground;
    this.verifyCodeDesiDescription = verifyCodeDesiDescription;
    this.fragsigninSegmentedGroup = fragsigninSegmentedGroup;
    this.verifyCodeDesiEmailRadioButton = verifyCodeDesiEmailRadioButton;
    this.verifyCodeDesiPhoneRadioButton = verifyCodeDesiPhoneRadioButton;
    this.toggledContent = toggledContent;
    this.verifyCodePhoneInfoText = verifyCodePhoneInfoText;
    this.verifyCodeDesiNextButton = verifyCodeDesiNextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationCodeDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationCodeDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verification_code_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationCodeDestinationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.verifyCodeDesiBackground;
      ImageView verifyCodeDesiBackground = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeDesiBackground == null) {
        break missingId;
      }

      id = R.id.verifyCodeDesiDescription;
      LegalTextView verifyCodeDesiDescription = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeDesiDescription == null) {
        break missingId;
      }

      id = R.id.fragsigninSegmentedGroup;
      RadioGroup fragsigninSegmentedGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragsigninSegmentedGroup == null) {
        break missingId;
      }

      id = R.id.verifyCodeDesiEmailRadioButton;
      RadioButton verifyCodeDesiEmailRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeDesiEmailRadioButton == null) {
        break missingId;
      }

      id = R.id.verifyCodeDesiPhoneRadioButton;
      RadioButton verifyCodeDesiPhoneRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeDesiPhoneRadioButton == null) {
        break missingId;
      }

      id = R.id.toggledContent;
      LinearLayout toggledContent = ViewBindings.findChildViewById(rootView, id);
      if (toggledContent == null) {
        break missingId;
      }

      id = R.id.verifyCodePhoneInfoText;
      TextView verifyCodePhoneInfoText = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodePhoneInfoText == null) {
        break missingId;
      }

      id = R.id.verifyCodeDesiNextButton;
      PrimaryCtaProgressButton verifyCodeDesiNextButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeDesiNextButton == null) {
        break missingId;
      }

      return new FragmentVerificationCodeDestinationBinding((ConstraintLayout) rootView, verifyCodeDesiBackground, verifyCodeDesiDescription, fragsigninSegmentedGroup, verifyCodeDesiEmailRadioButton, verifyCodeDesiPhoneRadioButton, toggledContent, verifyCodePhoneInfoText, verifyCodeDesiNextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
