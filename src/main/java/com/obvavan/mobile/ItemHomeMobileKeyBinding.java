/*
 * Defines the bindable type for the item_home_mobile_key_card layout. It exposes the
 * keyCardSubtitle and keyCardTitle text views, which are set once by the implementation's
 * constructor. Every static inflate and bind helper resolves to ViewDataBinding with this layout
 * id, either creating the views or wrapping an inflated tree. mData holds the bound
 * UiMobileKeyCard; the implementation's setData stores it and schedules the pass that fills both
 * views.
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

import com.obvavan.mobile.features.home.domain.UiMobileKeyCard;
import com.obvavan.style.widgets.LegalTextView;

public abstract class ItemHomeMobileKeyBinding extends ViewDataBinding {
  @NonNull
  public static ItemHomeMobileKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is false, root only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMobileKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMobileKeyBinding>inflateInternal(inflater, R.layout.item_home_mobile_key_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMobileKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMobileKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root stays detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemHomeMobileKeyBinding>inflateInternal(inflater, R.layout.item_home_mobile_key_card, null, false, component);
  }

  public static ItemHomeMobileKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMobileKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view from item_home_mobile_key_card; the base result is cast to this type.
    return (ItemHomeMobileKeyBinding)bind(component, view, R.layout.item_home_mobile_key_card);
  }

  /**
   * Read by each executeBindings pass in the implementation. While it is null, both text views
   * show empty text.
   */
  @Bindable
  protected UiMobileKeyCard mData;

  @NonNull
  public final LegalTextView keyCardSubtitle;

  @NonNull
  public final LegalTextView keyCardTitle;

  /**
   * Receives bindings[2] as keyCardSubtitle and bindings[1] as keyCardTitle from the
   * implementation and keeps them for the life of the binding.
   */
  protected ItemHomeMobileKeyBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LegalTextView keyCardSubtitle,
      @NonNull LegalTextView keyCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyCardSubtitle = keyCardSubtitle;
    this.keyCardTitle = keyCardTitle;
  }

  /**
   * Implementations save Data, set the data dirty bit and request a rebind. The views change in a
   * later pass, not during the call.
   */
  public abstract void setData(@Nullable UiMobileKeyCard Data);

  @Nullable
  public UiMobileKeyCard getData() {
    return mData;
  }
}
