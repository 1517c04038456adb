/*
 * Wraps the tab_sub_category layout, whose root is itself a bold text view, so bind does no child
 * lookups and tabTitle is the very same object as the root.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.Fs2TextViewBold;

public final class TabSubCategoryBinding implements ViewBinding {
  @NonNull
  private final Fs2TextViewBold rootView;

  @NonNull
  public final Fs2TextViewBold tabTitle;

  private TabSubCategoryBinding(@NonNull Fs2TextViewBold rootView,
      @NonNull Fs2TextViewBold tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public Fs2TextViewBold getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSubCategoryBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a binding with a null root
    // from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the title; a root of any other type fails here with ClassCastException.
    Fs2TextViewBold tabTitle = (Fs2TextViewBold) rootView;

    return new TabSubCategoryBinding((Fs2TextViewBold) rootView, tabTitle);
  }
}
