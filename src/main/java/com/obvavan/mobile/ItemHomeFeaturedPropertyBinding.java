/*
 * Defines the bindable type for the item_home_featured_property layout. Static inflate and bind
 * helpers either build the view tree or attach to an existing one, and all of them route to
 * ViewDataBinding. mData holds the bound UiFeaturedProperty, and the implementation's setData
 * stores it and schedules a rebind. No view fields are exposed, so the two text views stay private
 * to the implementation.
 */
package com.obvavan.mobile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.home.domain.UiFeaturedProperty;

public abstract class ItemHomeFeaturedPropertyBinding extends ViewDataBinding {
  @NonNull
  public static ItemHomeFeaturedPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
    // layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFeaturedPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFeaturedPropertyBinding>inflateInternal(inflater, R.layout.item_home_featured_property, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFeaturedPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFeaturedPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and no layout parameters
    // from one.
    return ViewDataBinding.<ItemHomeFeaturedPropertyBinding>inflateInternal(inflater, R.layout.item_home_featured_property, null, false, component);
  }

  public static ItemHomeFeaturedPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFeaturedPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from item_home_featured_property; the cast assumes the base
    // returns a binding of this type.
    return (ItemHomeFeaturedPropertyBinding)bind(component, view, R.layout.item_home_featured_property);
  }

  /**
   * Set by the implementation's setData and returned by getData. executeBindings reads it once per
   * pass, and null leaves both text views empty.
   */
  @Bindable
  protected UiFeaturedProperty mData;

  protected ItemHomeFeaturedPropertyBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store Data, mark it dirty and request a rebind. The text views change in a
   * later executeBindings pass, not during this call.
   */
  public abstract void setData(@Nullable UiFeaturedProperty Data);

  @Nullable
  public UiFeaturedProperty getData() {
    return mData;
  }
}
