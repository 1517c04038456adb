package com.obvavan.inroomdining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.inroomdining.R;
import com.obvavan.style.widgets.LegalTextView;

public final class ItemDetailedItemModifierOptionDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout subModifierDropDown;

  @NonNull
  public final LegalTextView modifierHeader;

  @NonNull
  public final ImageView dropDownArrow;

  @NonNull
  public final ConstraintLayout selectedSubModifiersView;

  @NonNull
  public final LegalTextView selectedSubModifiers;

  @NonNull
  public final LegalTextView subModifierEditOption;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemDetailedItemModifierOptionDropdownBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout subModifierDropDown, @NonNull LegalTextView modifierHeader, @NonNull ImageView dropDownArrow, @NonNull ConstraintLayout selectedSubModifiersView, @NonNull LegalTextView selectedSubModifiers, @NonNull LegalTextView subModifierEditOption, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.subModifierDropDown = subModifierDropDown;
    this.modifierHeader = modifierHeader;
    this.dropDownArrow = dropDownArrow;
    this.selectedSubModifiersView = selectedSubModifiersView;
    this.selectedSubModifiers = selectedSubModifiers;
    this.subModifierEditOption = subModifierEditOption;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailedItemModifierOptionDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedItemModifierOptionDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detailed_item_modifier_option_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedItemModifierOptionDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subModifierDropDown;
      ConstraintLayout subModifierDropDown = ViewBindings.findChildViewById(rootView, id);
      if (subModifierDropDown == null) {
        break missingId;
      }

      id = R.id.modifierHeader;
      LegalTextView modifierHeader = ViewBindings.findChildViewById(rootView, id);
      if (modifierHeader == null) {
        break missingId;
      }

      id = R.id.dropDownArrow;
      ImageView dropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropDownArrow == null) {
        break missingId;
      }

      id = R.id.selectedSubModifiersView;
      ConstraintLayout selectedSubModifiersView = ViewBindings.findChildViewById(rootView, id);
      if (selectedSubModifiersView == null) {
        break missingId;
      }

      id = R.id.selectedSubModifiers;
      LegalTextView selectedSubModifiers = ViewBindings.findChildViewById(rootView, id);
      if (selectedSubModifiers == null) {
        break missingId;
      }

      id = R.id.subModifierEditOption;
      LegalTextView subModifierEditOption = ViewBindings.findChildViewById(rootView, id);
      if (subModifierEditOption == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemDetailedItemModifierOptionDropdownBinding((LinearLayout) rootView, subModifierDropDown, modifierHeader, dropDownArrow, selectedSubModifiersView, selectedSubModifiers, subModifierEditOption, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
