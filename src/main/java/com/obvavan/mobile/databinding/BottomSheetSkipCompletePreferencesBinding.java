/*
 * Holds the views of the skip variant of the complete-preferences bottom sheet under a
 * ConstraintLayout root: a card, two close controls, a description and an image. bind resolves the
 * five children by id in a fixed order and throws a NullPointerException with the first missing
 * resource name, so a returned binding has every field set.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.paintcode.buttons.CloseButton;

public final class BottomSheetSkipCompletePreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * close and closeButton are distinct views with their own ids and types, a CloseButton and a
   * plain Button; both must be present.
   */
  @NonNull
  public final CloseButton close;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  private BottomSheetSkipCompletePreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CloseButton close, @NonNull Button closeButton,
      @NonNull TextView description, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.close = close;
    this.closeButton = closeButton;
    this.description = description;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSkipCompletePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSkipCompletePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the same bind path serves both cases; the root is
    // attached below only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_skip_complete_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSkipCompletePreferencesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null leaves the block at once, so later ids are not checked and id
    // names the failing one.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close;
      CloseButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new BottomSheetSkipCompletePreferencesBinding((ConstraintLayout) rootView, cardView,
          close, closeButton, description, imageView);
    }
    // For example, if cardView is present but close is missing, id holds R.id.close and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
