/*
 * Defines the binding for the reservation card layout. It exposes the layout's three
 * LegalTextViews and a bindable UiReservationCard, and leaves setData to a subclass that stores
 * the card and schedules the text update. Instances come from inflate, which inflates
 * R.layout.item_home_reservation_card, or from bind, which attaches to a view already inflated
 * from that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the ones that take it.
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

import com.obvavan.mobile.features.home.domain.UiReservationCard;
import com.obvavan.style.widgets.LegalTextView;

public abstract class ItemHomeReservationBinding extends ViewDataBinding {
  @NonNull
  public final LegalTextView reservationDateText;

  @NonNull
  public final LegalTextView reservationPropertyText;

  @NonNull
  public final LegalTextView reservationTitleText;

  /**
   * Stays null until setData runs, and getData simply returns it, so callers see null before the
   * first card is set.
   */
  @Bindable
  protected UiReservationCard mData;

  /**
   * The views arrive already resolved from the layout, so each final public field is assigned once
   * here and never changes.
   */
  protected ItemHomeReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LegalTextView reservationDateText, LegalTextView reservationPropertyText,
      LegalTextView reservationTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reservationDateText = reservationDateText;
    this.reservationPropertyText = reservationPropertyText;
    this.reservationTitleText = reservationTitleText;
  }

  public abstract void setData(@Nullable UiReservationCard data);

  @Nullable
  public UiReservationCard getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHomeReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow the usual LayoutInflater meaning: with false, root only
    // supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ItemHomeReservationBinding>inflateInternal(inflater, R.layout.item_home_reservation_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHomeReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view that gets no layout parameters from any
    // parent.
    return ViewDataBinding.<ItemHomeReservationBinding>inflateInternal(inflater, R.layout.item_home_reservation_card, null, false, component);
  }

  public static ItemHomeReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHomeReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_home_reservation_card, which is
    // the layout id passed to the lookup.
    return (ItemHomeReservationBinding)bind(component, view, R.layout.item_home_reservation_card);
  }
}
