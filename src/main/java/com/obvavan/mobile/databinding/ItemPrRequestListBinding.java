/*
 * Abstract data binding for a layout that holds the RecyclerView requestList. It observes no
 * fields, so it passes 0 to the superclass as the local field count, matching LOCAL_FIELD_COUNT.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemPrRequestListBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final RecyclerView requestList;

  public ItemPrRequestListBinding(DataBindingComponent bindingComponent, View root,
      RecyclerView requestList) {
    super(bindingComponent, root, 0);
    this.requestList = requestList;
  }
}
