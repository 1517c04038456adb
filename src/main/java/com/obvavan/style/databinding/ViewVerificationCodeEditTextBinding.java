/*
 * Binds the six single-digit EditText fields of the verification-code layout to typed fields.
 * inflate creates the layout and passes its root to bind, which resolves every digit field by ID.
 * It builds the binding only when all six are found; otherwise it throws with the first missing
 * ID's name. The digit fields are ordered alphabetically by name, so their order says nothing
 * about digit position.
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

public final class ViewVerificationCodeEditTextBinding implements ViewBinding {
  /**
   * The inflated layout's root, exposed through getRoot; bind casts to LinearLayout, so the layout
   * must use one as its root.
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

  private ViewVerificationCodeEditTextBinding(@NonNull LinearLayout rootView,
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
  public static ViewVerificationCodeEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerificationCodeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root instead of parent, which bind
    // needs; parent is still used for layout params before the manual addView below.
    View root = inflater.inflate(R.layout.view_verification_code_edit_text, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerificationCodeEditTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so after a break it holds the first ID not found. For
    // example, if only the second digit is absent, id is R.id.verifyCodeSecondDigital.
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

      // Runs only after all six lookups succeed; a rootView that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ViewVerificationCodeEditTextBinding((LinearLayout) rootView, verifyCodeFifthDigital,
          verifyCodeFirstDigital, verifyCodeFourthDigital, verifyCodeSecondDigital,
          verifyCodeSixthDigital, verifyCodeThirdDigital);
    }
    // Resolves the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
