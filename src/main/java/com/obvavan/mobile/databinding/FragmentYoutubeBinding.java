/*
 * Binds the single YouTubePlayerView of the YouTube layout on a RelativeLayout root; both inflate
 * overloads end in bind, which throws if the player view is absent.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.google.android.youtube.player.YouTubePlayerView;

public final class FragmentYoutubeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null once constructed, since bind only builds the object after finding it.
   */
  @NonNull
  public final YouTubePlayerView fragyoutubeVideo;

  private FragmentYoutubeBinding(@NonNull RelativeLayout rootView,
      @NonNull YouTubePlayerView fragyoutubeVideo) {
    this.rootView = rootView;
    this.fragyoutubeVideo = fragyoutubeVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root itself is returned and attached below when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoutubeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragyoutube_video;
      YouTubePlayerView fragyoutubeVideo = ViewBindings.findChildViewById(rootView, id);
      if (fragyoutubeVideo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // even when the player view is found.
      return new FragmentYoutubeBinding((RelativeLayout) rootView, fragyoutubeVideo);
    }
    // With one lookup, the id named here is always fragyoutube_video.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
