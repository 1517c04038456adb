/*
 * Holds the ConstraintLayout root of item_bullet_point_item_info for callers that use the
 * ViewBinding interface. inflate builds the view and hands it to bind, which only checks for null
 * and casts, so no child view is looked up.
 */
package com.obvavan.inroomdining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.inroomdining.R;

public final class ItemBulletPointItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemBulletPointItemInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulletPointItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulletPointItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false; the attach
    // happens explicitly below.
    View root = inflater.inflate(R.layout.item_bullet_point_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletPointItemInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a ConstraintLayout, for example
    // when bind is called on a view from another layout.
    return new ItemBulletPointItemInfoBinding((ConstraintLayout) rootView);
  }
}
