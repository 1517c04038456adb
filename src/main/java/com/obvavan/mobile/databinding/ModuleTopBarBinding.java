/*
 * Inflates the module_top_bar layout, or wraps one already inflated, and exposes its
 * RelativeLayout root and five child views as final fields. Both inflate overloads end in bind.
 * bind looks up each child by ID in a fixed order and builds the binding only when all five are
 * found. A missing child stops the lookups at once and raises a NullPointerException naming that
 * child's resource.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.Fs2TextViewBold;
import com.obvavan.style.widgets.Fs2TextViewReg;

public final class ModuleTopBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so a root of any other type
   * fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView topBarChatImage;

  @NonNull
  public final Fs2TextViewBold topBarFirstHeadingText;

  @NonNull
  public final ImageView topBarPhoneImage;

  @NonNull
  public final Fs2TextViewReg topBarSecondHeadingText;

  @NonNull
  public final ImageView topBarUp;

  private ModuleTopBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView topBarChatImage, @NonNull Fs2TextViewBold topBarFirstHeadingText,
      @NonNull ImageView topBarPhoneImage, @NonNull Fs2TextViewReg topBarSecondHeadingText,
      @NonNull ImageView topBarUp) {
    this.rootView = rootView;
    this.topBarChatImage = topBarChatImage;
    this.topBarFirstHeadingText = topBarFirstHeadingText;
    this.topBarPhoneImage = topBarPhoneImage;
    this.topBarSecondHeadingText = topBarSecondHeadingText;
    this.topBarUp = topBarUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the inflated root rather than the
    // parent. When attachToParent is true the parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.module_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTopBarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so after a break it names the first missing view. For
    // example, if the chat image and first heading exist but the phone image does not, the message
    // reports topBarPhoneImage and the later lookups never run.
    missingId: {
      id = R.id.topBarChatImage;
      ImageView topBarChatImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBarChatImage == null) {
        break missingId;
      }

      id = R.id.topBarFirstHeadingText;
      Fs2TextViewBold topBarFirstHeadingText = (Fs2TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (topBarFirstHeadingText == null) {
        break missingId;
      }

      id = R.id.topBarPhoneImage;
      ImageView topBarPhoneImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBarPhoneImage == null) {
        break missingId;
      }

      id = R.id.topBarSecondHeadingText;
      Fs2TextViewReg topBarSecondHeadingText = (Fs2TextViewReg) ViewBindings.findChildViewById(rootView, id);
      if (topBarSecondHeadingText == null) {
        break missingId;
      }

      id = R.id.topBarUp;
      ImageView topBarUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBarUp == null) {
        break missingId;
      }

      return new ModuleTopBarBinding((RelativeLayout) rootView, topBarChatImage,
          topBarFirstHeadingText, topBarPhoneImage, topBarSecondHeadingText, topBarUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
