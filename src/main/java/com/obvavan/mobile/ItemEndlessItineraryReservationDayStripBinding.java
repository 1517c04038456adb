/*
 * Base type for the day-strip item binding. It holds only the bound UiItineraryDayStrip in mData
 * and exposes no view fields. The static inflate and bind methods for layout
 * item_endless_itinerary_reservation_day_strip create or attach an instance. Subclasses implement
 * setData to push the object's title into the layout.
 */
package com.obvavan.mobile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryDayStrip;

public abstract class ItemEndlessItineraryReservationDayStripBinding extends ViewDataBinding {
  /**
   * Null until setData is called; getData returns this field unchanged.
   */
  @Bindable
  protected UiItineraryDayStrip mData;

  protected ItemEndlessItineraryReservationDayStripBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(UiItineraryDayStrip data);

  public UiItineraryDayStrip getData() {
    return mData;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent() and funnel into the
   * deprecated overloads that take a component.
   */
  public static ItemEndlessItineraryReservationDayStripBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEndlessItineraryReservationDayStripBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ItemEndlessItineraryReservationDayStripBinding>inflateInternal(inflater, R.layout.item_endless_itinerary_reservation_day_strip, root, attachToRoot, component);
  }

  public static ItemEndlessItineraryReservationDayStripBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEndlessItineraryReservationDayStripBinding inflate(
      LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemEndlessItineraryReservationDayStripBinding>inflateInternal(inflater, R.layout.item_endless_itinerary_reservation_day_strip, null, false, component);
  }

  /**
   * The cast assumes the view came from the day-strip layout, because bind resolves the binding by
   * that layout id.
   */
  public static ItemEndlessItineraryReservationDayStripBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEndlessItineraryReservationDayStripBinding bind(View view,
      Object component) {
    return (ItemEndlessItineraryReservationDayStripBinding)bind(component, view, R.layout.item_endless_itinerary_reservation_day_strip);
  }
}
