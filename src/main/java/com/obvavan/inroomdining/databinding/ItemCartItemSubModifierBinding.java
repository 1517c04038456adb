/*
 * Binds the item_cart_item_sub_modifier layout and exposes its text view and dot image as fields.
 * Both inflate overloads lead into bind. bind looks up each required child by ID in a fixed order,
 * then either builds the binding or reports the first ID it could not find.
 */
package com.obvavan.inroomdining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.inroomdining.R;
import com.obvavan.style.widgets.LegalTextView;

public final class ItemCartItemSubModifierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LegalTextView subModifier2;

  @NonNull
  public final ImageView subModifierDot2;

  private ItemCartItemSubModifierBinding(@NonNull ConstraintLayout rootView,
      @NonNull LegalTextView subModifier2, @NonNull ImageView subModifierDot2) {
    this.rootView = rootView;
    this.subModifier2 = subModifier2;
    this.subModifierDot2 = subModifierDot2;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartItemSubModifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartItemSubModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_item_sub_modifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartItemSubModifierBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still names the lookup
    // that failed, and the error path can turn it into a resource name.
    int id;
    missingId: {
      id = R.id.subModifier2;
      LegalTextView subModifier2;
      // A null result means the layout has no view with this ID, and the break jumps straight to
      // the error path below.
      subModifier2 = ViewBindings.findChildViewById(rootView, id);
      if (subModifier2 == null) {
        break missingId;
      }

      id = R.id.subModifierDot2;
      ImageView subModifierDot2;
      subModifierDot2 = ViewBindings.findChildViewById(rootView, id);
      if (subModifierDot2 == null) {
        break missingId;
      }

      return new ItemCartItemSubModifierBinding((ConstraintLayout) rootView, subModifier2,
          subModifierDot2);
    }
    // Reached only when a lookup broke out of the block. For example, if subModifierDot2 is
    // absent, id still holds R.id.subModifierDot2 and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
