/*
 * Defines the bindable type for the item_home_lwc layout. It exposes the text views
 * covidCardSubtitle and covidCardTitle, supplied by the implementation. The static inflate and
 * bind helpers create or wrap the view tree through ViewDataBinding with this layout id. mData
 * holds the bound UiLeadWithCareCard; the implementation's setData stores it and schedules the
 * pass that writes both views.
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

import com.obvavan.mobile.features.home.domain.UiLeadWithCareCard;
import com.obvavan.style.widgets.LegalTextView;

public abstract class ItemHomeLWCBinding extends ViewDataBinding {
  @NonNull
  public static ItemHomeLWCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component. With attachToRoot false, root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLWCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLWCBinding>inflateInternal(inflater, R.layout.item_home_lwc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeLWCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLWCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned root detached and without container layout
    // parameters.
    return ViewDataBinding.<ItemHomeLWCBinding>inflateInternal(inflater, R.layout.item_home_lwc, null, false, component);
  }

  public static ItemHomeLWCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeLWCBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view was inflated from item_home_lwc and casts the base result to this type.
    return (ItemHomeLWCBinding)bind(component, view, R.layout.item_home_lwc);
  }

  /**
   * Read once per executeBindings pass. While it is null, both text views receive null and show
   * empty text.
   */
  @Bindable
  protected UiLeadWithCareCard mData;

  @NonNull
  public final LegalTextView covidCardSubtitle;

  @NonNull
  public final LegalTextView covidCardTitle;

  /**
   * Stores the views passed by the implementation: bindings[2] arrives as covidCardSubtitle and
   * bindings[1] as covidCardTitle.
   */
  protected ItemHomeLWCBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LegalTextView covidCardSubtitle,
      @NonNull LegalTextView covidCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.covidCardSubtitle = covidCardSubtitle;
    this.covidCardTitle = covidCardTitle;
  }

  /**
   * Implementations keep Data, raise the data dirty bit and request a rebind, so the views change
   * in a later pass.
   */
  public abstract void setData(@Nullable UiLeadWithCareCard Data);

  @Nullable
  public UiLeadWithCareCard getData() {
    return mData;
  }
}
