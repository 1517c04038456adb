/*
 * Base type for the day-card item binding. It exposes the card and dot-indicator views and holds
 * the bound UiItineraryStickerDayCard in mData. Its static inflate and bind entry points for
 * layout item_endless_itinerary_reservation_day_card end in ViewDataBinding.inflateInternal or the
 * superclass bind. Subclasses provide setData, which is what feeds new data into the views.
 */
package com.obvavan.mobile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryStickerDayCard;

public abstract class ItemEndlessItineraryReservationDayCardBinding extends ViewDataBinding {
  public final CardView dayCardView;

  public final ImageView dotIndicator;

  /**
   * mData is null until setData runs, and getData returns it unchanged, so callers of getData must
   * handle null.
   */
  @Bindable
  protected UiItineraryStickerDayCard mData;

  protected ItemEndlessItineraryReservationDayCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView dayCardView, ImageView dotIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayCardView = dayCardView;
    this.dotIndicator = dotIndicator;
  }

  public abstract void setData(UiItineraryStickerDayCard data);

  public UiItineraryStickerDayCard getData() {
    return mData;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to
   * the deprecated variants that take a component explicitly.
   */
  public static ItemEndlessItineraryReservationDayCardBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEndlessItineraryReservationDayCardBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ItemEndlessItineraryReservationDayCardBinding>inflateInternal(inflater, R.layout.item_endless_itinerary_reservation_day_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  public static ItemEndlessItineraryReservationDayCardBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEndlessItineraryReservationDayCardBinding inflate(
      LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemEndlessItineraryReservationDayCardBinding>inflateInternal(inflater, R.layout.item_endless_itinerary_reservation_day_card, null, false, component);
  }

  public static ItemEndlessItineraryReservationDayCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEndlessItineraryReservationDayCardBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from the day-card layout, since bind resolves the
    // binding class from that layout id.
    return (ItemEndlessItineraryReservationDayCardBinding)bind(component, view, R.layout.item_endless_itinerary_reservation_day_card);
  }
}
