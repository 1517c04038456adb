/*
 * Binds view_checkbox_control, whose root ConstraintLayout doubles as the checkboxControl field,
 * plus a child LinearLayout, a drop-down arrow image and a bold header text. Inflation delegates
 * to bind. bind checks the three children in order and throws naming the first missing ID, so a
 * layout edit that drops or renames one of them fails at bind time rather than on first use.
 */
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
import com.obvavan.style.widgets.Fs2TextViewBold;

public final class ViewCheckboxControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkboxControl;

  @NonNull
  public final LinearLayout childView;

  @NonNull
  public final ImageView dropDownArrow;

  @NonNull
  public final Fs2TextViewBold modifierHeader;

  private ViewCheckboxControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkboxControl, @NonNull LinearLayout childView,
      @NonNull ImageView dropDownArrow, @NonNull Fs2TextViewBold modifierHeader) {
    this.rootView = rootView;
    this.checkboxControl = checkboxControl;
    this.childView = childView;
    this.dropDownArrow = dropDownArrow;
    this.modifierHeader = modifierHeader;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and
    // addView does the attach.
    View root = inflater.inflate(R.layout.view_checkbox_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckboxControlBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the message after the block names exactly the child that
    // came back null.
    int id;
    missingId: {
      // The root itself is reused as checkboxControl. The cast therefore runs before any lookup,
      // and a root that is not a ConstraintLayout throws ClassCastException rather than the
      // missing-ID error.
      ConstraintLayout checkboxControl = (ConstraintLayout) rootView;

      id = R.id.childView;
      LinearLayout childView;
      childView = ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }

      id = R.id.dropDownArrow;
      ImageView dropDownArrow;
      dropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropDownArrow == null) {
        break missingId;
      }

      id = R.id.modifierHeader;
      Fs2TextViewBold modifierHeader;
      modifierHeader = ViewBindings.findChildViewById(rootView, id);
      if (modifierHeader == null) {
        break missingId;
      }

      // rootView and checkboxControl are the same object, so getRoot() and the checkboxControl
      // field refer to one view.
      return new ViewCheckboxControlBinding((ConstraintLayout) rootView, checkboxControl,
          childView, dropDownArrow, modifierHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
