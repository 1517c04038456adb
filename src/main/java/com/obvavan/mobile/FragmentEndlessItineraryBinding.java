/*
 * Declares the typed view fields and the single bindable EndlessItineraryViewModel variable for
 * the fragment_endless_itinerary data-binding layout. A subclass supplies the views through the
 * protected constructor and implements setData. The static inflate and bind methods go through
 * ViewDataBinding, which picks the concrete binding for the layout ID. The no-requests area is
 * held as a nested FragmentItineraryNoReservationBinding, so its children are reached through that
 * object.
 */
package com.obvavan.mobile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.databinding.FragmentItineraryNoReservationBinding;
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItineraryViewModel;
import com.obvavan.mobile.widget.CustomSwipeToRefresh;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

public abstract class FragmentEndlessItineraryBinding extends ViewDataBinding {
  @NonNull
  public final LeftArrowButton endlessItineraryBackButton;

  @NonNull
  public final ImageView endlessItineraryBackgroundImage;

  @NonNull
  public final RecyclerView endlessItineraryHeaderRecyclerView;

  /**
   * The subclass builds this with FragmentItineraryNoReservationBinding.bind on the included view.
   */
  @NonNull
  public final FragmentItineraryNoReservationBinding endlessItineraryNoRequestsView;

  @NonNull
  public final ComposeView endlessItineraryNoStayView;

  @NonNull
  public final ProgressBar endlessItineraryProgress;

  @NonNull
  public final RecyclerView endlessItineraryRecyclerView;

  @NonNull
  public final CustomSwipeToRefresh endlessItinerarySwipeRefreshLayout;

  /**
   * Stored by the subclass's setData and read back by getData; it stays null until set.
   */
  @Bindable
  protected EndlessItineraryViewModel mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It goes straight to
   * ViewDataBinding with the root view.
   */
  protected FragmentEndlessItineraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LeftArrowButton endlessItineraryBackButton,
      ImageView endlessItineraryBackgroundImage, RecyclerView endlessItineraryHeaderRecyclerView,
      FragmentItineraryNoReservationBinding endlessItineraryNoRequestsView,
      ComposeView endlessItineraryNoStayView, ProgressBar endlessItineraryProgress,
      RecyclerView endlessItineraryRecyclerView,
      CustomSwipeToRefresh endlessItinerarySwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endlessItineraryBackButton = endlessItineraryBackButton;
    this.endlessItineraryBackgroundImage = endlessItineraryBackgroundImage;
    this.endlessItineraryHeaderRecyclerView = endlessItineraryHeaderRecyclerView;
    this.endlessItineraryNoRequestsView = endlessItineraryNoRequestsView;
    this.endlessItineraryNoStayView = endlessItineraryNoStayView;
    this.endlessItineraryProgress = endlessItineraryProgress;
    this.endlessItineraryRecyclerView = endlessItineraryRecyclerView;
    this.endlessItinerarySwipeRefreshLayout = endlessItinerarySwipeRefreshLayout;
  }

  public abstract void setData(@Nullable EndlessItineraryViewModel data);

  @Nullable
  public EndlessItineraryViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentEndlessItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndlessItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding matched to its ID, so the
    // abstract class is never constructed directly.
    return ViewDataBinding.<FragmentEndlessItineraryBinding>inflateInternal(inflater, R.layout.fragment_endless_itinerary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEndlessItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndlessItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the root's layout params have no container to resolve
    // against.
    return ViewDataBinding.<FragmentEndlessItineraryBinding>inflateInternal(inflater, R.layout.fragment_endless_itinerary, null, false, component);
  }

  public static FragmentEndlessItineraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEndlessItineraryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_endless_itinerary, because that layout ID selects the
    // binding.
    return (FragmentEndlessItineraryBinding)bind(component, view, R.layout.fragment_endless_itinerary);
  }
}
