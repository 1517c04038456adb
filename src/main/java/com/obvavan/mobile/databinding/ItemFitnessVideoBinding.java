package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

/**
 * Views of layout item_fitness_video that the code reaches.
 */
public final class ItemFitnessVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fitnessVideoItemImageView;

  @NonNull
  public final FsTextView videoTitle;

  @NonNull
  public final FsTextView videoDescription;

  private ItemFitnessVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView fitnessVideoItemImageView, @NonNull FsTextView videoTitle, @NonNull FsTextView videoDescription) {
    this.rootView = rootView;
    this.fitnessVideoItemImageView = fitnessVideoItemImageView;
    this.videoTitle = videoTitle;
    this.videoDescription = videoDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitnessVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitnessVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fitness_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitnessVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fitnessVideoItemImageView;
      ImageView fitnessVideoItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (fitnessVideoItemImageView == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      FsTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.videoDescription;
      FsTextView videoDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoDescription == null) {
        break missingId;
      }

      return new ItemFitnessVideoBinding((LinearLayout) rootView, fitnessVideoItemImageView, videoTitle, videoDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
