/*
 * Binds R.layout.dialog_fragment_language_selection to typed references for its five required
 * views under a LinearLayout root. Either inflate overload creates the tree and passes its root to
 * bind. bind resolves the ids one after another, fails on the first absent one, and only then
 * builds the holder whose fields never change afterwards. Callers reach the widgets through the
 * public final fields and the whole tree through getRoot.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsButton;
import com.obvavan.style.widgets.FsTextView;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.PrimaryCtaProgressButton;

public final class DialogFragmentLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FsButton dfraglanguageselectionCancel;

  @NonNull
  public final PrimaryCtaProgressButton dfraglanguageselectionConfirm;

  @NonNull
  public final LegalTextView dfraglanguageselectionError;

  /**
   * A container rather than a leaf widget; bind only checks that a LinearLayout with this id
   * exists, not which children it holds.
   */
  @NonNull
  public final LinearLayout dfraglanguageselectionOptions;

  @NonNull
  public final FsTextView dfraglanguageselectionTitle;

  /**
   * Private, so instances only come from bind, and each argument has already been checked for null
   * there.
   */
  private DialogFragmentLanguageSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull FsButton dfraglanguageselectionCancel,
      @NonNull PrimaryCtaProgressButton dfraglanguageselectionConfirm,
      @NonNull LegalTextView dfraglanguageselectionError,
      @NonNull LinearLayout dfraglanguageselectionOptions,
      @NonNull FsTextView dfraglanguageselectionTitle) {
    this.rootView = rootView;
    this.dfraglanguageselectionCancel = dfraglanguageselectionCancel;
    this.dfraglanguageselectionConfirm = dfraglanguageselectionConfirm;
    this.dfraglanguageselectionError = dfraglanguageselectionError;
    this.dfraglanguageselectionOptions = dfraglanguageselectionOptions;
    this.dfraglanguageselectionTitle = dfraglanguageselectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the tree is created detached, and its root's
    // layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root itself rather than parent; parent, if
    // given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_fragment_language_selection, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLanguageSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in 'id' for the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several views are
      // missing: the earliest one checked wins.
      id = R.id.dfraglanguageselection_cancel;
      FsButton dfraglanguageselectionCancel = ViewBindings.findChildViewById(rootView, id);
      if (dfraglanguageselectionCancel == null) {
        break missingId;
      }

      id = R.id.dfraglanguageselection_confirm;
      // The lookup is generic, so the declared type here fixes the cast; an id carried by a view
      // of another class fails with ClassCastException at this assignment, not with the
      // missing-view error.
      PrimaryCtaProgressButton dfraglanguageselectionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dfraglanguageselectionConfirm == null) {
        break missingId;
      }

      id = R.id.dfraglanguageselection_error;
      LegalTextView dfraglanguageselectionError = ViewBindings.findChildViewById(rootView, id);
      if (dfraglanguageselectionError == null) {
        break missingId;
      }

      id = R.id.dfraglanguageselection_options;
      LinearLayout dfraglanguageselectionOptions = ViewBindings.findChildViewById(rootView, id);
      if (dfraglanguageselectionOptions == null) {
        break missingId;
      }

      id = R.id.dfraglanguageselection_title;
      FsTextView dfraglanguageselectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (dfraglanguageselectionTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a LinearLayout then throws
      // ClassCastException.
      return new DialogFragmentLanguageSelectionBinding((LinearLayout) rootView,
          dfraglanguageselectionCancel, dfraglanguageselectionConfirm, dfraglanguageselectionError,
          dfraglanguageselectionOptions, dfraglanguageselectionTitle);
    }
    // Names the first missing view, e.g.
    // "com.obvavan.mobile:id/dfraglanguageselection_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
