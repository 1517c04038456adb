/*
 * Declares the views and the bindable UiItineraryActivity variable for the
 * item_endless_itinerary_activity layout. A subclass passes the views in through the protected
 * constructor and implements setData. inflate and bind delegate to ViewDataBinding, which returns
 * the binding matched to the layout ID.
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

import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryActivity;
import com.obvavan.style.widgets.LegalTextView;

public abstract class ItemEndlessItineraryActivityBinding extends ViewDataBinding {
  @NonNull
  public final View activityBottomLine;

  @NonNull
  public final ImageView activityCircle;

  @NonNull
  public final FrameLayout activityCircleLayout;

  @NonNull
  public final ImageView activityRightArrow;

  @NonNull
  public final View activityStatusIndicator;

  @NonNull
  public final LegalTextView activityTime;

  /**
   * Set by the subclass's setData and returned by getData; it is null until data has been set.
   */
  @Bindable
  protected UiItineraryActivity mData;

  /**
   * Each argument is assigned to a public final field, so view references stay fixed while the
   * bound data can change through setData.
   */
  protected ItemEndlessItineraryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View activityBottomLine, ImageView activityCircle,
      FrameLayout activityCircleLayout, ImageView activityRightArrow, View activityStatusIndicator,
      LegalTextView activityTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBottomLine = activityBottomLine;
    this.activityCircle = activityCircle;
    this.activityCircleLayout = activityCircleLayout;
    this.activityRightArrow = activityRightArrow;
    this.activityStatusIndicator = activityStatusIndicator;
    this.activityTime = activityTime;
  }

  public abstract void setData(@Nullable UiItineraryActivity data);

  @Nullable
  public UiItineraryActivity getData() {
    return mData;
  }

  @NonNull
  public static ItemEndlessItineraryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
    // layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEndlessItineraryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEndlessItineraryActivityBinding>inflateInternal(inflater, R.layout.item_endless_itinerary_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEndlessItineraryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEndlessItineraryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params have no container to resolve against and are
    // dropped.
    return ViewDataBinding.<ItemEndlessItineraryActivityBinding>inflateInternal(inflater, R.layout.item_endless_itinerary_activity, null, false, component);
  }

  public static ItemEndlessItineraryActivityBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so a component set app-wide applies here too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEndlessItineraryActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from item_endless_itinerary_activity, since that layout ID
    // selects the binding returned.
    return (ItemEndlessItineraryActivityBinding)bind(component, view, R.layout.item_endless_itinerary_activity);
  }
}
