/*
 * Defines the bindable type for the item_home_fitness_card layout. It exposes two text views,
 * fitnessSubtitle and fitnessTitle, which the implementation passes in. The static inflate and
 * bind helpers either create the views or wrap an inflated tree, always through ViewDataBinding
 * with this layout id. mData holds the bound UiFitness; the implementation's setData stores it and
 * schedules the pass that fills both views.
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

import com.obvavan.mobile.features.home.domain.UiFitness;
import com.obvavan.style.widgets.LegalTextView;

public abstract class ItemHomeFitnessBinding extends ViewDataBinding {
  @NonNull
  public static ItemHomeFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. If attachToRoot is false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFitnessBinding>inflateInternal(inflater, R.layout.item_home_fitness_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFitnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no layout parameters from a container and is left
    // unattached.
    return ViewDataBinding.<ItemHomeFitnessBinding>inflateInternal(inflater, R.layout.item_home_fitness_card, null, false, component);
  }

  public static ItemHomeFitnessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFitnessBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_home_fitness_card and casts the base result to this type.
    return (ItemHomeFitnessBinding)bind(component, view, R.layout.item_home_fitness_card);
  }

  /**
   * Read by executeBindings in the implementation each pass. A null value makes both text views
   * show empty text.
   */
  @Bindable
  protected UiFitness mData;

  @NonNull
  public final LegalTextView fitnessSubtitle;

  @NonNull
  public final LegalTextView fitnessTitle;

  /**
   * Keeps the text views handed over by the implementation, which passes bindings[2] as
   * fitnessSubtitle and bindings[1] as fitnessTitle.
   */
  protected ItemHomeFitnessBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LegalTextView fitnessSubtitle,
      @NonNull LegalTextView fitnessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fitnessSubtitle = fitnessSubtitle;
    this.fitnessTitle = fitnessTitle;
  }

  /**
   * Implementations store Data, mark it dirty and request a rebind. The views update in a later
   * pass.
   */
  public abstract void setData(@Nullable UiFitness Data);

  @Nullable
  public UiFitness getData() {
    return mData;
  }
}
