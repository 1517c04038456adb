package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

/**
 * Views of layout activity_gallery_carousel that the code reaches.
 */
public final class ActivityGalleryCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView galleryCarouselRecyclerView;

  @NonNull
  public final ImageButton galleryCarouselCloseButton;

  @NonNull
  public final FsTextView galleryCarouselImageIndex;

  @NonNull
  public final ProgressBar galleryCarouselProgressBar;

  private ActivityGalleryCarouselBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView galleryCarouselRecyclerView, @NonNull ImageButton galleryCarouselCloseButton, @NonNull FsTextView galleryCarouselImageIndex, @NonNull ProgressBar galleryCarouselProgressBar) {
    this.rootView = rootView;
    this.galleryCarouselRecyclerView = galleryCarouselRecyclerView;
    this.galleryCarouselCloseButton = galleryCarouselCloseButton;
    this.galleryCarouselImageIndex = galleryCarouselImageIndex;
    this.galleryCarouselProgressBar = galleryCarouselProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gallery_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.galleryCarouselRecyclerView;
      RecyclerView galleryCarouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (galleryCarouselRecyclerView == null) {
        break missingId;
      }

      id = R.id.galleryCarouselCloseButton;
      ImageButton galleryCarouselCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryCarouselCloseButton == null) {
        break missingId;
      }

      id = R.id.galleryCarouselImageIndex;
      FsTextView galleryCarouselImageIndex = ViewBindings.findChildViewById(rootView, id);
      if (galleryCarouselImageIndex == null) {
        break missingId;
      }

      id = R.id.galleryCarouselProgressBar;
      ProgressBar galleryCarouselProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (galleryCarouselProgressBar == null) {
        break missingId;
      }

      return new ActivityGalleryCarouselBinding((ConstraintLayout) rootView, galleryCarouselRecyclerView, galleryCarouselCloseButton, galleryCarouselImageIndex, galleryCarouselProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
