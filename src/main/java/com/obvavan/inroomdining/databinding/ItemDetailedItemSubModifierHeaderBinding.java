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

public final class ItemDetailedItemSubModifierHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView newSubModifierTitle;

  @NonNull
  public final LegalTextView newSubModifierSubTitle;

  private ItemDetailedItemSubModifierHeaderBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView newSubModifierTitle, @NonNull LegalTextView newSubModifierSubTitle) {
    this.rootView = rootView;
    this.newSubModifierTitle = newSubModifierTitle;
    this.newSubModifierSubTitle = newSubModifierSubTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailedItemSubModifierHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedItemSubModifierHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detailed_item_sub_modifier_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedItemSubModifierHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newSubModifierTitle;
      LegalTextView newSubModifierTitle = ViewBindings.findChildViewById(rootView, id);
      if (newSubModifierTitle == null) {
        break missingId;
      }

      id = R.id.newSubModifierSubTitle;
      LegalTextView newSubModifierSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (newSubModifierSubTitle == null) {
        break missingId;
      }

      return new ItemDetailedItemSubModifierHeaderBinding((LinearLayout) rootView, newSubModifierTitle, newSubModifierSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
