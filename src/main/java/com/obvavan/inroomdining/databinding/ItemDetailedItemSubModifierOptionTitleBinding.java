package com.obvavan.inroomdining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.inroomdining.R;
import com.obvavan.style.widgets.LegalTextView;

public final class ItemDetailedItemSubModifierOptionTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView subModifierOptionTitle;

  private ItemDetailedItemSubModifierOptionTitleBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView subModifierOptionTitle) {
    this.rootView = rootView;
    this.subModifierOptionTitle = subModifierOptionTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailedItemSubModifierOptionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedItemSubModifierOptionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detailed_item_sub_modifier_option_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedItemSubModifierOptionTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subModifierOptionTitle;
      LegalTextView subModifierOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subModifierOptionTitle == null) {
        break missingId;
      }

      return new ItemDetailedItemSubModifierOptionTitleBinding((LinearLayout) rootView, subModifierOptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
