/*
 * Defines the binding for the shop card layout. It exposes the layout's subtitle and title
 * LegalTextViews and a bindable UiShopCard, with setData left to a subclass that stores the card
 * and schedules the text update. inflate builds the view from R.layout.item_home_shop_card and
 * bind wraps an existing view of that layout. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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

import com.obvavan.mobile.features.home.domain.UiShopCard;
import com.obvavan.style.widgets.LegalTextView;

public abstract class ItemHomeShopBinding extends ViewDataBinding {
  @NonNull
  public final LegalTextView homeShopCardSubtitle;

  @NonNull
  public final LegalTextView homeShopCardTitle;

  /**
   * Null until setData runs, and that null is what getData returns before the first card is set.
   */
  @Bindable
  protected UiShopCard mData;

  /**
   * Subtitle comes before title in the parameter list, so the subclass must pass the views in that
   * order.
   */
  protected ItemHomeShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LegalTextView homeShopCardSubtitle, LegalTextView homeShopCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeShopCardSubtitle = homeShopCardSubtitle;
    this.homeShopCardTitle = homeShopCardTitle;
  }

  public abstract void setData(@Nullable UiShopCard data);

  @Nullable
  public UiShopCard getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHomeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<ItemHomeShopBinding>inflateInternal(inflater, R.layout.item_home_shop_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHomeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a view with no parent and no layout parameters from a parent.
    return ViewDataBinding.<ItemHomeShopBinding>inflateInternal(inflater, R.layout.item_home_shop_card, null, false, component);
  }

  public static ItemHomeShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHomeShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_home_shop_card, the layout id given to the
    // lookup.
    return (ItemHomeShopBinding)bind(component, view, R.layout.item_home_shop_card);
  }
}
