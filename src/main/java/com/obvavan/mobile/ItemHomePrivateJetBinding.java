/*
 * Declares a typed handle for the item_home_private_jet_card layout. It holds two LegalTextView
 * fields for the card's text views and a bindable UiPrivateJet kept in mData. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * wrap a view that is already inflated. The forms without a component argument supply
 * DataBindingUtil.getDefaultComponent(). New model values enter through the abstract setData,
 * which ItemHomePrivateJetBindingImpl implements to schedule the text refresh.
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

import com.obvavan.mobile.features.home.domain.UiPrivateJet;
import com.obvavan.style.widgets.LegalTextView;

public abstract class ItemHomePrivateJetBinding extends ViewDataBinding {
  @NonNull
  public final LegalTextView privateJetDiscoverText;

  @NonNull
  public final LegalTextView privateJetText;

  /**
   * Read back by getData; in the shown code it is written only by the subclass's setData, which
   * also marks it dirty.
   */
  @Bindable
  protected UiPrivateJet mData;

  /**
   * The views arrive already resolved from the inflated tree; the subclass passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected ItemHomePrivateJetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LegalTextView privateJetDiscoverText, LegalTextView privateJetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privateJetDiscoverText = privateJetDiscoverText;
    this.privateJetText = privateJetText;
  }

  /**
   * Implementations store the value and request a rebind rather than writing the views directly.
   */
  public abstract void setData(@Nullable UiPrivateJet data);

  @Nullable
  public UiPrivateJet getData() {
    return mData;
  }

  @NonNull
  public static ItemHomePrivateJetBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemHomePrivateJetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<ItemHomePrivateJetBinding>inflateInternal(inflater, R.layout.item_home_private_jet_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePrivateJetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHomePrivateJetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params until a caller
    // adds it somewhere.
    return ViewDataBinding.<ItemHomePrivateJetBinding>inflateInternal(inflater, R.layout.item_home_private_jet_card, null, false, component);
  }

  public static ItemHomePrivateJetBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHomePrivateJetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for view; the cast
    // relies on view being the root of this card layout.
    return (ItemHomePrivateJetBinding)bind(component, view, R.layout.item_home_private_jet_card);
  }
}
