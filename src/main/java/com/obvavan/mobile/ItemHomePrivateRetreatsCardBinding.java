/*
 * Declares a typed handle for the item_home_private_retreats_card layout. It holds two
 * LegalTextView fields, one for the body text and one for the title, and a bindable
 * UiPrivateRetreats in mData. Every inflate overload resolves to ViewDataBinding.inflateInternal
 * with that layout id, and bind wraps a root view that is already inflated. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The abstract setData is implemented by
 * ItemHomePrivateRetreatsCardBindingImpl, which queues the texts for update.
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

import com.obvavan.mobile.features.home.domain.UiPrivateRetreats;
import com.obvavan.style.widgets.LegalTextView;

/**
 * Its views are exposed as public final fields, fixed at construction.
 */
public abstract class ItemHomePrivateRetreatsCardBinding extends ViewDataBinding {
  @NonNull
  public final LegalTextView privateRetreatsText;

  @NonNull
  public final LegalTextView privateRetreatsTitle;

  /**
   * getData hands this back unchanged; the subclass's setData is where it is written and marked
   * dirty.
   */
  @Bindable
  protected UiPrivateRetreats mData;

  /**
   * The parent receives text first, then title, while the subclass's bindings array holds the
   * title in slot 1 and the text in slot 2.
   */
  protected ItemHomePrivateRetreatsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LegalTextView privateRetreatsText,
      LegalTextView privateRetreatsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privateRetreatsText = privateRetreatsText;
    this.privateRetreatsTitle = privateRetreatsTitle;
  }

  /**
   * Implementations keep the model and defer the view writes to a later binding pass.
   */
  public abstract void setData(@Nullable UiPrivateRetreats data);

  @Nullable
  public UiPrivateRetreats getData() {
    return mData;
  }

  @NonNull
  public static ItemHomePrivateRetreatsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHomePrivateRetreatsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the inflated root unattached; root only lends layout params.
    return ViewDataBinding.<ItemHomePrivateRetreatsCardBinding>inflateInternal(inflater, R.layout.item_home_private_retreats_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePrivateRetreatsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHomePrivateRetreatsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent leaves the root without container layout params.
    return ViewDataBinding.<ItemHomePrivateRetreatsCardBinding>inflateInternal(inflater, R.layout.item_home_private_retreats_card, null, false, component);
  }

  public static ItemHomePrivateRetreatsCardBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHomePrivateRetreatsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id determines which binding class is created for view; the cast assumes view is
    // this retreats card's root.
    return (ItemHomePrivateRetreatsCardBinding)bind(component, view, R.layout.item_home_private_retreats_card);
  }
}
