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
import com.obvavan.inroomdining.customview.IrdSegmentedControl;
import com.obvavan.style.widgets.LegalTextView;

public final class ItemDetailedItemModifiersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView inRoomDiningDetailedItemModifierTitle;

  @NonNull
  public final LegalTextView inRoomDiningDetailedItemModifierSubTitle;

  @NonNull
  public final IrdSegmentedControl inRoomDiningDetailedItemSegmentedControl;

  private ItemDetailedItemModifiersBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView inRoomDiningDetailedItemModifierTitle, @NonNull LegalTextView inRoomDiningDetailedItemModifierSubTitle, @NonNull IrdSegmentedControl inRoomDiningDetailedItemSegmentedControl) {
    this.rootView = rootView;
    this.inRoomDiningDetailedItemModifierTitle = inRoomDiningDetailedItemModifierTitle;
    this.inRoomDiningDetailedItemModifierSubTitle = inRoomDiningDetailedItemModifierSubTitle;
    this.inRoomDiningDetailedItemSegmentedControl = inRoomDiningDetailedItemSegmentedControl;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailedItemModifiersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedItemModifiersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detailed_item_modifiers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedItemModifiersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inRoomDiningDetailedItemModifierTitle;
      LegalTextView inRoomDiningDetailedItemModifierTitle = ViewBindings.findChildViewById(rootView, id);
      if (inRoomDiningDetailedItemModifierTitle == null) {
        break missingId;
      }

      id = R.id.inRoomDiningDetailedItemModifierSubTitle;
      LegalTextView inRoomDiningDetailedItemModifierSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (inRoomDiningDetailedItemModifierSubTitle == null) {
        break missingId;
      }

      id = R.id.inRoomDiningDetailedItemSegmentedControl;
      IrdSegmentedControl inRoomDiningDetailedItemSegmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (inRoomDiningDetailedItemSegmentedControl == null) {
        break missingId;
      }

      return new ItemDetailedItemModifiersBinding((LinearLayout) rootView, inRoomDiningDetailedItemModifierTitle, inRoomDiningDetailedItemModifierSubTitle, inRoomDiningDetailedItemSegmentedControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
