/*
 * Inflates the fragment_global_setting_parent layout and holds its ViewPager and PagerTitleStrip
 * as typed fields under a RelativeLayout root. Each inflate overload funnels into bind, which
 * resolves the pager and then the title strip. It builds an instance only when both exist and
 * otherwise throws a NullPointerException that names the absent id.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

import com.obvavan.mobile.R;

public final class FragmentGlobalSettingParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager globalsettingsPager;

  @NonNull
  public final PagerTitleStrip globalsettingsPagertitlestrip;

  private FragmentGlobalSettingParentBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager globalsettingsPager,
      @NonNull PagerTitleStrip globalsettingsPagertitlestrip) {
    this.rootView = rootView;
    this.globalsettingsPager = globalsettingsPager;
    this.globalsettingsPagertitlestrip = globalsettingsPagertitlestrip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalSettingParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalSettingParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it,
    // while attachment stays with addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_global_setting_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalSettingParentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // The pager is checked first, so if both views are absent its id, globalsettings_pager, is the
    // one reported.
    missingId: {
      id = R.id.globalsettings_pager;
      ViewPager globalsettingsPager = ViewBindings.findChildViewById(rootView, id);
      if (globalsettingsPager == null) {
        break missingId;
      }

      id = R.id.globalsettings_pagertitlestrip;
      PagerTitleStrip globalsettingsPagertitlestrip = ViewBindings.findChildViewById(rootView, id);
      if (globalsettingsPagertitlestrip == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException instead of the
      // missing-view error.
      return new FragmentGlobalSettingParentBinding((RelativeLayout) rootView, globalsettingsPager,
          globalsettingsPagertitlestrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
