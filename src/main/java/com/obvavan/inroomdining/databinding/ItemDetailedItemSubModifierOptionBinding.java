package com.obvavan.inroomdining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.inroomdining.R;
import com.obvavan.style.widgets.LegalTextView;

public final class ItemDetailedItemSubModifierOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout subModifierOption;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final LegalTextView name;

  private ItemDetailedItemSubModifierOptionBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout subModifierOption, @NonNull ImageView checkBox, @NonNull LegalTextView name) {
    this.rootView = rootView;
    this.subModifierOption = subModifierOption;
    this.checkBox = checkBox;
    this.name = name;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailedItemSubModifierOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedItemSubModifierOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detailed_item_sub_modifier_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedItemSubModifierOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subModifierOption;
      ConstraintLayout subModifierOption = ViewBindings.findChildViewById(rootView, id);
      if (subModifierOption == null) {
        break missingId;
      }

      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.name;
      LegalTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemDetailedItemSubModifierOptionBinding((LinearLayout) rootView, subModifierOption, checkBox, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
