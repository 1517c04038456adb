/*
 * Provides typed access to the alert dialog fragment layout: a LinearLayout root with a title, a
 * message and positive and negative buttons. inflate feeds the new view tree to bind, which finds
 * the message, negative button, positive button and title in that order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class DialogFragmentAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FsTextView dfragalertMessage;

  @NonNull
  public final FsButton dfragalertNegative;

  @NonNull
  public final FsButton dfragalertPositive;

  @NonNull
  public final FsTextView dfragalertTitle;

  private DialogFragmentAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FsTextView dfragalertMessage, @NonNull FsButton dfragalertNegative,
      @NonNull FsButton dfragalertPositive, @NonNull FsTextView dfragalertTitle) {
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
  public static DialogFragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the root joins it through addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips straight to the error path; id is reassigned before every lookup so it
    // names the view just searched for.
    missingId: {
      id = R.id.dfragalert_message;
      FsTextView dfragalertMessage = ViewBindings.findChildViewById(rootView, id);
      if (dfragalertMessage == null) {
        break missingId;
      }

      id = R.id.dfragalert_negative;
      FsButton dfragalertNegative = ViewBindings.findChildViewById(rootView, id);
      if (dfragalertNegative == null) {
        break missingId;
      }

      id = R.id.dfragalert_positive;
      FsButton dfragalertPositive = ViewBindings.findChildViewById(rootView, id);
      if (dfragalertPositive == null) {
        break missingId;
      }

      id = R.id.dfragalert_title;
      FsTextView dfragalertTitle = ViewBindings.findChildViewById(rootView, id);
      if (dfragalertTitle == null) {
        break missingId;
      }

      // All four children were found; the root view must be a LinearLayout for this cast to
      // succeed.
      return new DialogFragmentAlertDialogBinding((LinearLayout) rootView, dfragalertMessage,
          dfragalertNegative, dfragalertPositive, dfragalertTitle);
    }
    // Resolves id to its resource name for the message, e.g. a missing title yields a message
    // ending with the name of dfragalert_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
