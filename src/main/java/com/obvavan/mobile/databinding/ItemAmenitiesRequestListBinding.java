/*
 * Wraps a layout whose root is itself a RecyclerView, so rootView and itemsRecyclerView are the
 * same object. inflate() creates the tree and hands the root to bind(). bind() does no id lookup
 * and cannot report a missing view.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemAmenitiesRequestListBinding implements ViewBinding {
    public final RecyclerView rootView;
    public final RecyclerView itemsRecyclerView;

    public ItemAmenitiesRequestListBinding(RecyclerView rootView, RecyclerView itemsRecyclerView) {
        this.rootView = rootView;
        this.itemsRecyclerView = itemsRecyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemAmenitiesRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmenitiesRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached, and attachToParent true adds it to parent afterwards, so
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_amenities_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmenitiesRequestListBinding bind(@NonNull View rootView) {
    // The root is cast twice to fill both fields. A root that is not a RecyclerView throws
    // ClassCastException.
    return new ItemAmenitiesRequestListBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
