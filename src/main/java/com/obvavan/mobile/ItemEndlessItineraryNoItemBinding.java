/*
 * Declares the binding for the no-items itinerary row: it holds the row's single text view,
 * toggleButtonItem, and the UiItineraryNoPlan behind it, and offers inflate and bind factories
 * over R.layout.item_endless_itinerary_no_items. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which do the work.
 */
package com.obvavan.mobile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryNoPlan;

/**
 * This class holds all bindable variables
 */
public abstract class ItemEndlessItineraryNoItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView toggleButtonItem;

  /**
   * Set through setData, which in ItemEndlessItineraryNoItemBindingImpl also marks the binding
   * dirty and requests a rebind; getData returns it, null until the first call.
   */
  @Bindable protected UiItineraryNoPlan mData;

  protected ItemEndlessItineraryNoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView toggleButtonItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleButtonItem = toggleButtonItem;
  }

  public abstract void setData(@Nullable UiItineraryNoPlan Data);

  @Nullable
  public UiItineraryNoPlan getData() {
    return mData;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static ItemEndlessItineraryNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemEndlessItineraryNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEndlessItineraryNoItemBinding>inflateInternal(inflater, R.layout.item_endless_itinerary_no_items, root, attachToRoot, component);
  }
  /**
   * Passes a null parent and false for attachToRoot, so the returned view is not attached and the
   * caller must add it to a parent.
   */
  @NonNull
  public static ItemEndlessItineraryNoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemEndlessItineraryNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEndlessItineraryNoItemBinding>inflateInternal(inflater, R.layout.item_endless_itinerary_no_items, null, false, component);
  }
  /**
   * Wraps a view already inflated from the no-items layout instead of inflating a new one.
   */
  public static ItemEndlessItineraryNoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemEndlessItineraryNoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemEndlessItineraryNoItemBinding)bind(component, view, R.layout.item_endless_itinerary_no_items);
  }
}
