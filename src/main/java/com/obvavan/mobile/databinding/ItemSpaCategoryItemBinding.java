/*
 * Binds a layout whose root is a RecyclerView and exposes it as both the root and the category
 * list. Both inflate overloads inflate detached, add the view to the parent only when asked, and
 * finish in bind.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obvavan.mobile.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemSpaCategoryItemBinding implements ViewBinding {
    public final RecyclerView rootView;
    public final RecyclerView categoryList;

    public ItemSpaCategoryItemBinding(RecyclerView rootView,
            RecyclerView categoryList) {
        this.rootView = rootView;
        this.categoryList = categoryList;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemSpaCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spa_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaCategoryItemBinding bind(@NonNull View rootView) {
    // This check turns a null root into a NullPointerException naming the argument, before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens because the list is the root itself, so a root that is not a
    // RecyclerView throws ClassCastException.
    RecyclerView categoryList = (RecyclerView) rootView;

    return new ItemSpaCategoryItemBinding((RecyclerView) rootView, categoryList);
  }
}
