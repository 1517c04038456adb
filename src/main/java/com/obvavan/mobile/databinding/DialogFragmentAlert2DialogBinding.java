/*
 * Binds the dialog_fragment_alert2_dialog layout to typed fields for a title, a message and
 * positive and negative buttons, all held under a LinearLayout root. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each child by id in a fixed order and
 * builds an instance only when all four are present. Callers can also pass an existing view
 * straight to bind. The fields are final, so a binding always refers to the one tree it was built
 * from.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

public final class DialogFragmentAlert2DialogBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to LinearLayout, so a layout whose root is
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView dfragalertMessage;

  @NonNull
  public final Button dfragalertNegative;

  @NonNull
  public final Button dfragalertPositive;

  @NonNull
  public final LegalTextView dfragalertTitle;

  private DialogFragmentAlert2DialogBinding(@NonNull LinearLayout rootView,
      @NonNull LegalTextView dfragalertMessage, @NonNull Button dfragalertNegative,
      @NonNull Button dfragalertPositive, @NonNull LegalTextView dfragalertTitle) {
    this.rootView = rootView;
    this.dfragalertMessage = dfragalertMessage;
    this.dfragalertNegative = dfragalertNegative;
    this.dfragalertPositive = dfragalertPositive;
    this.dfragalertTitle = dfragalertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAlert2DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAlert2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params
    // while still returning the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_fragment_alert2_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAlert2DialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dfragalert_message;
      LegalTextView dfragalertMessage = ViewBindings.findChildViewById(rootView, id);
      if (dfragalertMessage == null) {
        break missingId;
      }

      id = R.id.dfragalert_negative;
      Button dfragalertNegative = ViewBindings.findChildViewById(rootView, id);
      if (dfragalertNegative == null) {
        break missingId;
      }

      id = R.id.dfragalert_positive;
      Button dfragalertPositive = ViewBindings.findChildViewById(rootView, id);
      if (dfragalertPositive == null) {
        break missingId;
      }

      id = R.id.dfragalert_title;
      LegalTextView dfragalertTitle = ViewBindings.findChildViewById(rootView, id);
      if (dfragalertTitle == null) {
        break missingId;
      }

      return new DialogFragmentAlert2DialogBinding((LinearLayout) rootView, dfragalertMessage,
          dfragalertNegative, dfragalertPositive, dfragalertTitle);
    }
    // Only the first missing id is named: if message and title are both absent, the lookups stop
    // at message and report that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
