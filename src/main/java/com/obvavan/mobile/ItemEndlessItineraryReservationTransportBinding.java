/*
 * Abstract binding for the transport reservation row: it exposes ten views of
 * R.layout.item_endless_itinerary_reservation_transport as final public fields and holds a
 * UiItineraryTransport data variable. Static inflate and bind overloads either inflate the layout
 * or wrap an existing view. The overloads without a component pass DataBindingUtil's default
 * component to their component-taking twins. A concrete subclass implements setData and drives
 * colors, texts and visibility from the data.
 */
package com.obvavan.mobile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryTransport;
import com.obvavan.style.widgets.LegalTextView;

public abstract class ItemEndlessItineraryReservationTransportBinding extends ViewDataBinding {
  /**
   * Found by id only; the concrete binding's executeBindings does not update it.
   */
  @NonNull
  public final View transportBottomLine;

  /**
   * Shown or hidden from the data's gradient-line flag by the concrete binding.
   */
  @NonNull
  public final View transportBottomLineGradient;

  /**
   * Found by id only and left untouched by the concrete binding's executeBindings.
   */
  @NonNull
  public final FrameLayout transportCircleLayout;

  /**
   * Text comes from the data's display date and time.
   */
  @NonNull
  public final LegalTextView transportDateTime;

  /**
   * Its visibility flag is true only for a standalone item that is not a preview.
   */
  @NonNull
  public final FrameLayout transportPropertyLayout;

  /**
   * Tinted white for pending items and black otherwise.
   */
  @NonNull
  public final ImageView transportRightArrow;

  /**
   * Status text, colored white when pending and black otherwise.
   */
  @NonNull
  public final LegalTextView transportStatus;

  /**
   * Background is pending red or confirmed green depending on isPending.
   */
  @NonNull
  public final View transportStatusIndicator;

  /**
   * Title text, colored white when pending and black otherwise.
   */
  @NonNull
  public final LegalTextView transportTitle;

  /**
   * Visibility follows the data's top-line indicator flag.
   */
  @NonNull
  public final View transportTopLine;

  @Bindable
  protected UiItineraryTransport mData;

  /**
   * Views arrive in this parameter order from the subclass's mapped array, so changing the order
   * here means changing the subclass call to match.
   */
  protected ItemEndlessItineraryReservationTransportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View transportBottomLine, View transportBottomLineGradient,
      FrameLayout transportCircleLayout, LegalTextView transportDateTime,
      FrameLayout transportPropertyLayout, ImageView transportRightArrow,
      LegalTextView transportStatus, View transportStatusIndicator, LegalTextView transportTitle,
      View transportTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transportBottomLine = transportBottomLine;
    this.transportBottomLineGradient = transportBottomLineGradient;
    this.transportCircleLayout = transportCircleLayout;
    this.transportDateTime = transportDateTime;
    this.transportPropertyLayout = transportPropertyLayout;
    this.transportRightArrow = transportRightArrow;
    this.transportStatus = transportStatus;
    this.transportStatusIndicator = transportStatusIndicator;
    this.transportTitle = transportTitle;
    this.transportTopLine = transportTopLine;
  }

  /**
   * Implemented by the concrete binding; null is accepted and yields the default styling on the
   * next rebind.
   */
  public abstract void setData(@Nullable UiItineraryTransport data);

  @Nullable
  public UiItineraryTransport getData() {
    return mData;
  }

  /**
   * Inflates and binds in one step; root may be null, and attachToRoot decides whether the new
   * view is added to it.
   */
  @NonNull
  public static ItemEndlessItineraryReservationTransportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEndlessItineraryReservationTransportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEndlessItineraryReservationTransportBinding>inflateInternal(inflater, R.layout.item_endless_itinerary_reservation_transport, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEndlessItineraryReservationTransportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static ItemEndlessItineraryReservationTransportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEndlessItineraryReservationTransportBinding>inflateInternal(inflater, R.layout.item_endless_itinerary_reservation_transport, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ItemEndlessItineraryReservationTransportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEndlessItineraryReservationTransportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemEndlessItineraryReservationTransportBinding)bind(component, view, R.layout.item_endless_itinerary_reservation_transport);
  }
}
