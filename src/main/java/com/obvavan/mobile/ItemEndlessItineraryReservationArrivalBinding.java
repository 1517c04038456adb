/*
 * Declares the binding for the arrival row of a reservation itinerary: six public view fields for
 * the title, display time, circle, bottom line, divider and update-ETA button, plus the
 * UiItineraryArrival item in mData. The constructor only stores the views it is handed, after the
 * base class records the root and the local field count. setData is left abstract, and getData
 * returns whatever mData holds. The inflate and bind factories match those of the no-items binding
 * but use R.layout.item_endless_itinerary_reservation_arrival.
 */
package com.obvavan.mobile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryArrival;
import com.obvavan.style.widgets.LegalTextView;

/**
 * This class holds all bindable variables
 */
public abstract class ItemEndlessItineraryReservationArrivalBinding extends ViewDataBinding {

  @NonNull
  public final LegalTextView arrivalArrivalTitle;
  @NonNull
  public final View arrivalBottomLine;
  @NonNull
  public final View arrivalCircle;
  @NonNull
  public final LegalTextView arrivalDisplayTime;
  @NonNull
  public final View arrivalDivider;
  @NonNull
  public final Button arrivalUpdateEta;

  /**
   * Null until setData stores an item; getData hands this field back unchanged.
   */
  @Bindable protected UiItineraryArrival mData;

  /**
   * Each view argument is kept in the field of the same name, once the base class has taken the
   * root and the local field count.
   */
  protected ItemEndlessItineraryReservationArrivalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LegalTextView arrivalArrivalTitle, View arrivalBottomLine,
      View arrivalCircle, LegalTextView arrivalDisplayTime, View arrivalDivider,
      Button arrivalUpdateEta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalArrivalTitle = arrivalArrivalTitle;
    this.arrivalBottomLine = arrivalBottomLine;
    this.arrivalCircle = arrivalCircle;
    this.arrivalDisplayTime = arrivalDisplayTime;
    this.arrivalDivider = arrivalDivider;
    this.arrivalUpdateEta = arrivalUpdateEta;
  }

  public abstract void setData(@Nullable UiItineraryArrival Data);

  @Nullable
  public UiItineraryArrival getData() {
    return mData;
  }

  /**
   * Uses the default component; the deprecated overload below lets a caller pass its own.
   */
  @NonNull
  public static ItemEndlessItineraryReservationArrivalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemEndlessItineraryReservationArrivalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the arrival layout under root, attaching it only when attachToRoot
    // is true, and returns its binding typed as this class.
    return ViewDataBinding.<ItemEndlessItineraryReservationArrivalBinding>inflateInternal(inflater, R.layout.item_endless_itinerary_reservation_arrival, root, attachToRoot, component);
  }
  /**
   * Inflates without a parent and without attaching, so the caller places the returned root view.
   */
  @NonNull
  public static ItemEndlessItineraryReservationArrivalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemEndlessItineraryReservationArrivalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEndlessItineraryReservationArrivalBinding>inflateInternal(inflater, R.layout.item_endless_itinerary_reservation_arrival, null, false, component);
  }
  /**
   * For a view already inflated from the arrival layout, using the default component.
   */
  public static ItemEndlessItineraryReservationArrivalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemEndlessItineraryReservationArrivalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemEndlessItineraryReservationArrivalBinding)bind(component, view, R.layout.item_endless_itinerary_reservation_arrival);
  }
}
