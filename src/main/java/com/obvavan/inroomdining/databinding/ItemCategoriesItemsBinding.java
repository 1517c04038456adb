package com.obvavan.inroomdining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.inroomdining.R;
import com.obvavan.style.widgets.LegalTextView;

public final class ItemCategoriesItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inRoomDiningCategoryCardView;

  @NonNull
  public final ImageView inRoomDiningCategoryItemImage;

  @NonNull
  public final LegalTextView inRoomDiningCategoryItemTitle;

  @NonNull
  public final LegalTextView inRoomDiningCategoryItemPrice;

  private ItemCategoriesItemsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout inRoomDiningCategoryCardView, @NonNull ImageView inRoomDiningCategoryItemImage, @NonNull LegalTextView inRoomDiningCategoryItemTitle, @NonNull LegalTextView inRoomDiningCategoryItemPrice) {
    this.rootView = rootView;
    this.inRoomDiningCategoryCardView = inRoomDiningCategoryCardView;
    this.inRoomDiningCategoryItemImage = inRoomDiningCategoryItemImage;
    this.inRoomDiningCategoryItemTitle = inRoomDiningCategoryItemTitle;
    this.inRoomDiningCategoryItemPrice = inRoomDiningCategoryItemPrice;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_categories_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inRoomDiningCategoryCardView;
      LinearLayout inRoomDiningCategoryCardView = ViewBindings.findChildViewById(rootView, id);
      if (inRoomDiningCategoryCardView == null) {
        break missingId;
      }

      id = R.id.inRoomDiningCategoryItemImage;
      ImageView inRoomDiningCategoryItemImage = ViewBindings.findChildViewById(rootView, id);
      if (inRoomDiningCategoryItemImage == null) {
        break missingId;
      }

      id = R.id.inRoomDiningCategoryItemTitle;
      LegalTextView inRoomDiningCategoryItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (inRoomDiningCategoryItemTitle == null) {
        break missingId;
      }

      id = R.id.inRoomDiningCategoryItemPrice;
      LegalTextView inRoomDiningCategoryItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (inRoomDiningCategoryItemPrice == null) {
        break missingId;
      }

      return new ItemCategoriesItemsBinding((LinearLayout) rootView, inRoomDiningCategoryCardView, inRoomDiningCategoryItemImage, inRoomDiningCategoryItemTitle, inRoomDiningCategoryItemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
