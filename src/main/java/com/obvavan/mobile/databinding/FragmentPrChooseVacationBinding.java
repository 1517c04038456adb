/*
 * Declares the typed view fields of the fragment_pr_choose_vacation data-binding layout as an
 * abstract ViewDataBinding; FragmentPrChooseVacationBindingImpl supplies the concrete behaviour.
 * inflate delegates to DataBindingUtil, which creates the concrete binding for that layout id.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPrChooseVacationBinding extends ViewDataBinding {
  /**
   * Zero, because the layout observes no local fields; it matches the 0 passed to super.
   */
  public static final int LOCAL_FIELD_COUNT;

  // views
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView upNavButton;

  @NonNull
  public final ViewPager2 viewPager;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentPrChooseVacationBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root,
      @NonNull TabLayout tabLayout,
      @NonNull TextView toolbarTitle,
      @NonNull ImageView upNavButton,
      @NonNull ViewPager2 viewPager
      ) {
    // The last argument is that local field count, so the base class allocates no field observers.
    super(bindingComponent, root, 0);
    this.tabLayout = tabLayout;
    this.toolbarTitle = toolbarTitle;
    this.upNavButton = upNavButton;
    this.viewPager = viewPager;
  }

  public static FragmentPrChooseVacationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // attachToParent is forwarded unchanged, so the library both inflates and attaches.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_pr_choose_vacation, parent, attachToParent);
  }
}
