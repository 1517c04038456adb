/*
 * Binds the dialog_fragment_information_fs2 layout to typed final fields: a RelativeLayout root
 * holding a close button plus title and message text. inflate builds the tree and delegates to
 * bind, which resolves close, message and title by id in that order. The constructor is private,
 * so every instance comes from bind with all three views found.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

public final class DialogFragmentInformationFs2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dfraginformation2Close;

  @NonNull
  public final LegalTextView dfraginformation2Message;

  @NonNull
  public final LegalTextView dfraginformation2Title;

  /**
   * Stores views that bind has already checked; no null checks are repeated here.
   */
  private DialogFragmentInformationFs2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button dfraginformation2Close
      , @NonNull LegalTextView dfraginformation2Message, @NonNull LegalTextView dfraginformation2Title) {
    this.rootView = rootView;
    this.dfraginformation2Close = dfraginformation2Close;
    this.dfraginformation2Message = dfraginformation2Message;
    this.dfraginformation2Title = dfraginformation2Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentInformationFs2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInformationFs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout root itself rather
    // than parent; attaching happens on the next line.
    View root = inflater.inflate(R.layout.dialog_fragment_information_fs2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInformationFs2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The close button is checked first, so a layout lacking both close and title reports only
      // dfraginformation2_close.
      id = R.id.dfraginformation2_close;
      Button dfraginformation2Close = ViewBindings.findChildViewById(rootView, id);
      if (dfraginformation2Close == null) {
        break missingId;
      }

      id = R.id.dfraginformation2_message;
      LegalTextView dfraginformation2Message = ViewBindings.findChildViewById(rootView, id);
      if (dfraginformation2Message == null) {
        break missingId;
      }

      id = R.id.dfraginformation2_title;
      LegalTextView dfraginformation2Title = ViewBindings.findChildViewById(rootView, id);
      if (dfraginformation2Title == null) {
        break missingId;
      }

      // The lookups run before this cast, so a missing child is reported before a wrong root
      // class; a wrong root class raises a ClassCastException here.
      return new DialogFragmentInformationFs2Binding((RelativeLayout) rootView,
          dfraginformation2Close, dfraginformation2Message, dfraginformation2Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
