/*
 * Binds the six single-digit EditText fields of the dark verification-code layout to typed fields,
 * so callers reach them without findViewById. Either inflate overload inflates the layout and
 * hands its root to bind, which looks up each digit field by ID and builds the binding only if all
 * six are found. Otherwise it throws with the name of the first missing ID. Fields are declared
 * and checked in alphabetical order of their names, not in digit order.
 */
package com.obvavan.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.style.R;

public final class ViewVerificationCodeDarkEditTextBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it, so the layout's root element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText verifyCodeFifthDigital;

  @NonNull
  public final EditText verifyCodeFirstDigital;

  @NonNull
  public final EditText verifyCodeFourthDigital;

  @NonNull
  public final EditText verifyCodeSecondDigital;

  @NonNull
  public final EditText verifyCodeSixthDigital;

  @NonNull
  public final EditText verifyCodeThirdDigital;

  private ViewVerificationCodeDarkEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText verifyCodeFifthDigital, @NonNull EditText verifyCodeFirstDigital,
      @NonNull EditText verifyCodeFourthDigital, @NonNull EditText verifyCodeSecondDigital,
      @NonNull EditText verifyCodeSixthDigital, @NonNull EditText verifyCodeThirdDigital) {
    this.rootView = rootView;
    this.verifyCodeFifthDigital = verifyCodeFifthDigital;
    this.verifyCodeFirstDigital = verifyCodeFirstDigital;
    this.verifyCodeFourthDigital = verifyCodeFourthDigital;
    this.verifyCodeSecondDigital = verifyCodeSecondDigital;
    this.verifyCodeSixthDigital = verifyCodeSixthDigital;
    this.verifyCodeThirdDigital = verifyCodeThirdDigital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerificationCodeDarkEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerificationCodeDarkEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, which is
    // what bind must search; parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.view_verification_code_dark_edit_text, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerificationCodeDarkEditTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before the lookup, so breaking out leaves id naming the first
    // view not found. For example, if the fifth digit is present but the first is absent, id holds
    // R.id.verifyCodeFirstDigital.
    missingId: {
      id = R.id.verifyCodeFifthDigital;
      EditText verifyCodeFifthDigital = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeFifthDigital == null) {
        break missingId;
      }

      id = R.id.verifyCodeFirstDigital;
      EditText verifyCodeFirstDigital = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeFirstDigital == null) {
        break missingId;
      }

      id = R.id.verifyCodeFourthDigital;
      EditText verifyCodeFourthDigital = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeFourthDigital == null) {
        break missingId;
      }

      id = R.id.verifyCodeSecondDigital;
      EditText verifyCodeSecondDigital = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeSecondDigital == null) {
        break missingId;
      }

      id = R.id.verifyCodeSixthDigital;
      EditText verifyCodeSixthDigital = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeSixthDigital == null) {
        break missingId;
      }

      id = R.id.verifyCodeThirdDigital;
      EditText verifyCodeThirdDigital = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeThirdDigital == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ViewVerificationCodeDarkEditTextBinding((LinearLayout) rootView,
          verifyCodeFifthDigital, verifyCodeFirstDigital, verifyCodeFourthDigital,
          verifyCodeSecondDigital, verifyCodeSixthDigital, verifyCodeThirdDigital);
    }
    // Turns the failing numeric ID into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
