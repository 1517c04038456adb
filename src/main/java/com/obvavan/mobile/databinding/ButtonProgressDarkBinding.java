/*
 * Wraps the button_progress_dark layout, a RelativeLayout root with a ProgressBar and an FsButton
 * that are both required. inflate builds the tree and passes it to bind, which finds each child by
 * ID in a fixed order and builds the binding only if both are present.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsButton;

public final class ButtonProgressDarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar buttonprogressProgress;

  @NonNull
  public final FsButton buttonprogressSubmit;

  private ButtonProgressDarkBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar buttonprogressProgress, @NonNull FsButton buttonprogressSubmit) {
    this.rootView = rootView;
    this.buttonprogressProgress = buttonprogressProgress;
    this.buttonprogressSubmit = buttonprogressSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonProgressDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonProgressDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_progress_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonProgressDarkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run progress first, then submit, and stop at the first miss, leaving id set to that
    // view. If both are absent, id is still buttonprogress_progress, so only that ID appears in
    // the exception message.
    missingId: {
      id = R.id.buttonprogress_progress;
      ProgressBar buttonprogressProgress = ViewBindings.findChildViewById(rootView, id);
      if (buttonprogressProgress == null) {
        break missingId;
      }

      id = R.id.buttonprogress_submit;
      // The generic lookup result is cast to FsButton on assignment, so a view of another type
      // with this ID throws ClassCastException.
      FsButton buttonprogressSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonprogressSubmit == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a missing child is reported before
      // a wrong root type.
      return new ButtonProgressDarkBinding((RelativeLayout) rootView, buttonprogressProgress,
          buttonprogressSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
