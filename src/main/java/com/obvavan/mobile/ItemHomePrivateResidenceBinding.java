/*
 * Declares a typed handle for the item_home_private_residence_card layout. It exposes three
 * LegalTextView fields for duration, name and title, and keeps a bindable UiPrivateResidence in
 * mData. Each inflate overload finishes in ViewDataBinding.inflateInternal with that layout id,
 * while bind wraps a root view that is already inflated. The variants without a component fall
 * back to DataBindingUtil.getDefaultComponent(). Setting a model goes through the abstract
 * setData, which ItemHomePrivateResidenceBindingImpl implements to schedule the text refresh.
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

import com.obvavan.mobile.features.home.domain.UiPrivateResidence;
import com.obvavan.style.widgets.LegalTextView;

/**
 * Public final view fields let callers reach the card's text views directly without a lookup by
 * id.
 */
public abstract class ItemHomePrivateResidenceBinding extends ViewDataBinding {
  @NonNull
  public final LegalTextView privateResidenceDuration;

  @NonNull
  public final LegalTextView privateResidenceName;

  @NonNull
  public final LegalTextView privateResidenceTitle;

  /**
   * getData returns this directly; it changes only through the subclass's setData, which flags it
   * for rebinding.
   */
  @Bindable
  protected UiPrivateResidence mData;

  /**
   * Parameter order here (duration, name, title) is the reverse of the slot order the subclass
   * reads them from.
   */
  protected ItemHomePrivateResidenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LegalTextView privateResidenceDuration,
      LegalTextView privateResidenceName, LegalTextView privateResidenceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privateResidenceDuration = privateResidenceDuration;
    this.privateResidenceName = privateResidenceName;
    this.privateResidenceTitle = privateResidenceTitle;
  }

  /**
   * Implementations store the model and defer the view writes to the next binding pass.
   */
  public abstract void setData(@Nullable UiPrivateResidence data);

  @Nullable
  public UiPrivateResidence getData() {
    return mData;
  }

  @NonNull
  public static ItemHomePrivateResidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHomePrivateResidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated root is returned unattached, and root only provides
    // layout params.
    return ViewDataBinding.<ItemHomePrivateResidenceBinding>inflateInternal(inflater, R.layout.item_home_private_residence_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePrivateResidenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHomePrivateResidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout params are applied at inflation.
    return ViewDataBinding.<ItemHomePrivateResidenceBinding>inflateInternal(inflater, R.layout.item_home_private_residence_card, null, false, component);
  }

  public static ItemHomePrivateResidenceBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHomePrivateResidenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class built for view; the cast holds when view is the root
    // of the residence card layout.
    return (ItemHomePrivateResidenceBinding)bind(component, view, R.layout.item_home_private_residence_card);
  }
}
