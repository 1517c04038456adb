/*
 * Wraps the activity_youtube layout, a ConstraintLayout root plus one required FrameLayout,
 * youtubeFrameLayout. inflate builds the tree and passes it to bind, which looks the frame up by
 * ID and throws if it is absent.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;

public final class ActivityYoutubeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout youtubeFrameLayout;

  private ActivityYoutubeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout youtubeFrameLayout) {
    this.rootView = rootView;
    this.youtubeFrameLayout = youtubeFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the lookups one exit: a missing view breaks out to the error path
    // below, where id still holds the ID that failed.
    missingId: {
      id = R.id.youtubeFrameLayout;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      FrameLayout youtubeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubeFrameLayout == null) {
        break missingId;
      }

      return new ActivityYoutubeBinding((ConstraintLayout) rootView, youtubeFrameLayout);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
