/*
 * Exposes the views of the complete-preferences bottom sheet under a ConstraintLayout root: a
 * close button, title and description texts, a divider, two images, a get-started button and a
 * skip text. inflate creates the layout and calls bind, which looks up all eight children by id in
 * declaration order; the first one missing stops the lookups and raises a NullPointerException
 * that names it, so no partial binding is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.paintcode.buttons.CloseButton;

public final class BottomSheetCompletePreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CloseButton close;

  @NonNull
  public final TextView description;

  /**
   * Typed as a plain View, so any widget carrying this id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView fsLogo;

  @NonNull
  public final Button getStarted;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView title;

  private BottomSheetCompletePreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CloseButton close, @NonNull TextView description, @NonNull View divider,
      @NonNull ImageView fsLogo, @NonNull Button getStarted, @NonNull ImageView imageView,
      @NonNull TextView skipButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.description = description;
    this.divider = divider;
    this.fsLogo = fsLogo;
    this.getStarted = getStarted;
    this.imageView = imageView;
    this.skipButton = skipButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCompletePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCompletePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The sheet is inflated against parent for layout params but stays detached unless
    // attachToParent asks for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_complete_preferences, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCompletePreferencesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom; if several views are missing, only the first, starting with
    // close, is reported.
    missingId: {
      id = R.id.close;
      CloseButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fsLogo;
      ImageView fsLogo = ViewBindings.findChildViewById(rootView, id);
      if (fsLogo == null) {
        break missingId;
      }

      id = R.id.getStarted;
      Button getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      // imageView and fsLogo are separate ImageView lookups; each must exist under its own id.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.skipButton;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must also be a ConstraintLayout
      // for the cast to pass.
      return new BottomSheetCompletePreferencesBinding((ConstraintLayout) rootView, close,
          description, divider, fsLogo, getStarted, imageView, skipButton, title);
    }
    // getResourceName gives the package-qualified name of id, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
