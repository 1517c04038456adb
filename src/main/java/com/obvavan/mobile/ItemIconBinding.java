/*
 * Defines the binding for the icon item layout. It holds a bindable UiIcon and leaves setData to a
 * subclass that stores it and schedules the view update. inflate builds the view from
 * R.layout.item_icon, and bind wraps a view already inflated from it. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent().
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

import com.obvavan.mobile.fragments.global.icon.UiIcon;

public abstract class ItemIconBinding extends ViewDataBinding {
  /**
   * Null until setData runs, and getData returns it unchanged.
   */
  @Bindable
  protected UiIcon mData;

  /**
   * No views are passed in, unlike the card bindings, so callers cannot reach the icon or its
   * texts through this type.
   */
  protected ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable UiIcon data);

  @Nullable
  public UiIcon getData() {
    return mData;
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemIconBinding>inflateInternal(inflater, R.layout.item_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIconBinding>inflateInternal(inflater, R.layout.item_icon, null, false, component);
  }

  public static ItemIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_icon.
    return (ItemIconBinding)bind(component, view, R.layout.item_icon);
  }
}
