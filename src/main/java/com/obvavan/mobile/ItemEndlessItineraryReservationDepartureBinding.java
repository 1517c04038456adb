/*
 * Base type for the departure item binding. It exposes the departure circle image and holds the
 * bound UiItineraryDeparture in mData. Static inflate and bind methods for layout
 * item_endless_itinerary_reservation_departure build or attach an instance. Subclasses supply
 * setData, which drives the view updates.
 */
package com.obvavan.mobile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryDeparture;

public abstract class ItemEndlessItineraryReservationDepartureBinding extends ViewDataBinding {
  /**
   * The one view given a public field; the subclass locates it by its id.
   */
  public final ImageView departureCircle;

  /**
   * Null until setData is called, and getData returns it as stored.
   */
  @Bindable
  protected UiItineraryDeparture mData;

  protected ItemEndlessItineraryReservationDepartureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView departureCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departureCircle = departureCircle;
  }

  public abstract void setData(UiItineraryDeparture data);

  public UiItineraryDeparture getData() {
    return mData;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() and end in the
   * deprecated overloads that call inflateInternal.
   */
  public static ItemEndlessItineraryReservationDepartureBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEndlessItineraryReservationDepartureBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ItemEndlessItineraryReservationDepartureBinding>inflateInternal(inflater, R.layout.item_endless_itinerary_reservation_departure, root, attachToRoot, component);
  }

  public static ItemEndlessItineraryReservationDepartureBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEndlessItineraryReservationDepartureBinding inflate(
      LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemEndlessItineraryReservationDepartureBinding>inflateInternal(inflater, R.layout.item_endless_itinerary_reservation_departure, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from the departure layout, since bind looks up the
   * binding by that layout id.
   */
  public static ItemEndlessItineraryReservationDepartureBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEndlessItineraryReservationDepartureBinding bind(View view,
      Object component) {
    return (ItemEndlessItineraryReservationDepartureBinding)bind(component, view, R.layout.item_endless_itinerary_reservation_departure);
  }
}
