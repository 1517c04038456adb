/*
 * Binds a layout whose only view is an ImageView, exposing that view both as the root and as
 * dotIndicator.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvavan.mobile.R;

public final class ItemDotBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView dotIndicator;

  private ItemDotBinding(@NonNull ImageView rootView, @NonNull ImageView dotIndicator) {
    this.rootView = rootView;
    this.dotIndicator = dotIndicator;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookup happens here, because the passed view is itself the image. The root and
   * dotIndicator are therefore the same object, and a change made through one shows through the
   * other.
   */
  @NonNull
  public static ItemDotBinding bind(@NonNull View rootView) {
    // This explicit check is needed because there is no id lookup that could fail. A null root
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ImageView throws a ClassCastException here.
    ImageView dotIndicator = (ImageView) rootView;

    return new ItemDotBinding((ImageView) rootView, dotIndicator);
  }
}
