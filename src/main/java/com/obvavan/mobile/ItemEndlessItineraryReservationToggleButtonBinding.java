/*
 * Abstract binding for the toggle-button list item: it holds the single button view and the
 * UiItineraryToggleButton data variable, and offers static factories that either inflate
 * R.layout.item_endless_itinerary_reservation_toggle_button or wrap an already inflated view. Each
 * inflate and bind overload without a component passes DataBindingUtil's default component to its
 * component-taking twin. The twin then calls into ViewDataBinding with this layout. A concrete
 * subclass supplies setData and the actual view updates.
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

import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryToggleButton;
import com.obvavan.style.widgets.Fs2ButtonBold;

public abstract class ItemEndlessItineraryReservationToggleButtonBinding extends ViewDataBinding {
  /**
   * The one bound view of the layout, marked non-null and assigned once in the constructor; the
   * concrete binding sets its text from the data.
   */
  @NonNull
  public final Fs2ButtonBold toggleButtonItem;

  @Bindable
  protected UiItineraryToggleButton mData;

  /**
   * Receives the button already located by the subclass from its mapped views; _localFieldCount is
   * the number of observable fields tracked, which the subclass passes as zero.
   */
  protected ItemEndlessItineraryReservationToggleButtonBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Fs2ButtonBold toggleButtonItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleButtonItem = toggleButtonItem;
  }

  /**
   * Implemented by the concrete binding; a null item is allowed and clears the label on the next
   * rebind there.
   */
  public abstract void setData(@Nullable UiItineraryToggleButton data);

  @Nullable
  public UiItineraryToggleButton getData() {
    return mData;
  }

  /**
   * Inflates and binds in one step; root may be null, and attachToRoot decides whether the
   * inflated view is added to it.
   */
  @NonNull
  public static ItemEndlessItineraryReservationToggleButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEndlessItineraryReservationToggleButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEndlessItineraryReservationToggleButtonBinding>inflateInternal(inflater, R.layout.item_endless_itinerary_reservation_toggle_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEndlessItineraryReservationToggleButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is not attached to
   * any ViewGroup.
   */
  @NonNull
  @Deprecated
  public static ItemEndlessItineraryReservationToggleButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEndlessItineraryReservationToggleButtonBinding>inflateInternal(inflater, R.layout.item_endless_itinerary_reservation_toggle_button, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemEndlessItineraryReservationToggleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEndlessItineraryReservationToggleButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemEndlessItineraryReservationToggleButtonBinding)bind(component, view, R.layout.item_endless_itinerary_reservation_toggle_button);
  }
}
