/*
 * Abstract binding for the transport invite row: it exposes four views of
 * R.layout.item_endless_itinerary_reservation_transport_invite, one of them a ComposeView for the
 * title, and holds a UiItineraryTransportInvite data variable. Static inflate and bind overloads
 * either inflate the layout or wrap an existing view. The ones without a component pass
 * DataBindingUtil's default component to their component-taking twins, and those call into
 * ViewDataBinding with this layout. setData is left to a concrete subclass.
 */
package com.obvavan.mobile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryTransportInvite;

public abstract class ItemEndlessItineraryReservationTransportInviteBinding extends ViewDataBinding {
  /**
   * Gradient segment beneath the invite row, marked non-null and assigned once in the constructor.
   */
  @NonNull
  public final View endlessItineraryTransportInviteBottomLineGradient;

  /**
   * Plain bottom connector line of the row.
   */
  @NonNull
  public final View transportInviteBottomLine;

  /**
   * Circle image drawn on the row's timeline.
   */
  @NonNull
  public final ImageView transportInviteCircle;

  /**
   * The title is a ComposeView, so it hosts Compose content inside this otherwise view-based row.
   */
  @NonNull
  public final ComposeView transportInviteTitle;

  @Bindable
  protected UiItineraryTransportInvite mData;

  /**
   * Views arrive in this parameter order from the subclass, so reordering here means changing that
   * call to match.
   */
  protected ItemEndlessItineraryReservationTransportInviteBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View endlessItineraryTransportInviteBottomLineGradient,
      View transportInviteBottomLine, ImageView transportInviteCircle,
      ComposeView transportInviteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endlessItineraryTransportInviteBottomLineGradient = endlessItineraryTransportInviteBottomLineGradient;
    this.transportInviteBottomLine = transportInviteBottomLine;
    this.transportInviteCircle = transportInviteCircle;
    this.transportInviteTitle = transportInviteTitle;
  }

  /**
   * Implemented by the concrete binding; a null item is allowed by the annotation.
   */
  public abstract void setData(@Nullable UiItineraryTransportInvite data);

  @Nullable
  public UiItineraryTransportInvite getData() {
    return mData;
  }

  /**
   * Inflates and binds in one step; root may be null, and attachToRoot decides whether the new
   * view is added to it.
   */
  @NonNull
  public static ItemEndlessItineraryReservationTransportInviteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEndlessItineraryReservationTransportInviteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEndlessItineraryReservationTransportInviteBinding>inflateInternal(inflater, R.layout.item_endless_itinerary_reservation_transport_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEndlessItineraryReservationTransportInviteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not attached to any
   * ViewGroup.
   */
  @NonNull
  @Deprecated
  public static ItemEndlessItineraryReservationTransportInviteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEndlessItineraryReservationTransportInviteBinding>inflateInternal(inflater, R.layout.item_endless_itinerary_reservation_transport_invite, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ItemEndlessItineraryReservationTransportInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the lower-level bind is cast to this binding type for the invite layout.
   */
  @Deprecated
  public static ItemEndlessItineraryReservationTransportInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemEndlessItineraryReservationTransportInviteBinding)bind(component, view, R.layout.item_endless_itinerary_reservation_transport_invite);
  }
}
