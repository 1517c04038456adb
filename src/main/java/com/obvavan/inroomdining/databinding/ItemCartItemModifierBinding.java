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

public final class ItemCartItemModifierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDot;

  @NonNull
  public final LegalTextView itemModifier;

  private ItemCartItemModifierBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemDot, @NonNull LegalTextView itemModifier) {
    this.rootView = rootView;
    this.itemDot = itemDot;
    this.itemModifier = itemModifier;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartItemModifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartItemModifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_item_modifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartItemModifierBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemDot;
      ImageView itemDot = ViewBindings.findChildViewById(rootView, id);
      if (itemDot == null) {
        break missingId;
      }

      id = R.id.itemModifier;
      LegalTextView itemModifier = ViewBindings.findChildViewById(rootView, id);
      if (itemModifier == null) {
        break missingId;
      }

      return new ItemCartItemModifierBinding((LinearLayout) rootView, itemDot, itemModifier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
