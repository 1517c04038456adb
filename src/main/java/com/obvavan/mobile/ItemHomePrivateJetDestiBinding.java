/*
 * Declares a typed handle for the item_home_private_jet_destination_card layout. It exposes three
 * LegalTextView fields for the card's dates, description and title, and holds a bindable
 * UiPrivateJetDestination in mData. Callers either inflate the layout through an inflate overload,
 * all of which end in ViewDataBinding.inflateInternal, or wrap an existing root view through bind.
 * The forms without a component supply DataBindingUtil.getDefaultComponent().
 * ItemHomePrivateJetDestiBindingImpl supplies setData, so assigning a model queues a refresh of
 * the three texts.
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

import com.obvavan.mobile.features.home.domain.UiPrivateJetDestination;
import com.obvavan.style.widgets.LegalTextView;

/**
 * Fields are public and final, so callers reach the views directly and cannot reassign them.
 */
public abstract class ItemHomePrivateJetDestiBinding extends ViewDataBinding {
  @NonNull
  public final LegalTextView privateJetDestinationDates;

  @NonNull
  public final LegalTextView privateJetDestinationDescription;

  @NonNull
  public final LegalTextView privateJetDestinationTitle;

  /**
   * Returned as-is by getData; the subclass's setData writes it and flags it dirty in the same
   * call.
   */
  @Bindable
  protected UiPrivateJetDestination mData;

  /**
   * The parameter order here (dates, description, title) differs from the order the views hold in
   * the subclass's bindings array.
   */
  protected ItemHomePrivateJetDestiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LegalTextView privateJetDestinationDates,
      LegalTextView privateJetDestinationDescription, LegalTextView privateJetDestinationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privateJetDestinationDates = privateJetDestinationDates;
    this.privateJetDestinationDescription = privateJetDestinationDescription;
    this.privateJetDestinationTitle = privateJetDestinationTitle;
  }

  /**
   * Implementations record the value and defer the view update to the next binding pass.
   */
  public abstract void setData(@Nullable UiPrivateJetDestination data);

  @Nullable
  public UiPrivateJetDestination getData() {
    return mData;
  }

  @NonNull
  public static ItemHomePrivateJetDestiBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemHomePrivateJetDestiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false lets root contribute layout params without adding the inflated view to
    // it.
    return ViewDataBinding.<ItemHomePrivateJetDestiBinding>inflateInternal(inflater, R.layout.item_home_private_jet_destination_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePrivateJetDestiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHomePrivateJetDestiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root view carries no container layout params until it is
    // added.
    return ViewDataBinding.<ItemHomePrivateJetDestiBinding>inflateInternal(inflater, R.layout.item_home_private_jet_destination_card, null, false, component);
  }

  public static ItemHomePrivateJetDestiBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHomePrivateJetDestiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view; the cast depends on view being
    // the root of this destination card layout.
    return (ItemHomePrivateJetDestiBinding)bind(component, view, R.layout.item_home_private_jet_destination_card);
  }
}
