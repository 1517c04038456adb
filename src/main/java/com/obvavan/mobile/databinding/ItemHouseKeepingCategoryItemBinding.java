package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

public final class ItemHouseKeepingCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView housekeepingCategoryIcon;

  @NonNull
  public final LegalTextView housekeepingCategoryNameText;

  private ItemHouseKeepingCategoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView housekeepingCategoryIcon, @NonNull LegalTextView housekeepingCategoryNameText) {
    this.rootView = rootView;
    this.housekeepingCategoryIcon = housekeepingCategoryIcon;
    this.housekeepingCategoryNameText = housekeepingCategoryNameText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseKeepingCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseKeepingCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_keeping_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseKeepingCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.housekeepingCategoryIcon;
      ImageView housekeepingCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (housekeepingCategoryIcon == null) {
        break missingId;
      }

      id = R.id.housekeepingCategoryNameText;
      LegalTextView housekeepingCategoryNameText = ViewBindings.findChildViewById(rootView, id);
      if (housekeepingCategoryNameText == null) {
        break missingId;
      }

      return new ItemHouseKeepingCategoryItemBinding((LinearLayout) rootView, housekeepingCategoryIcon, housekeepingCategoryNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
