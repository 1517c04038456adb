package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

/**
 * Views of layout item_gallery_carousel that the code reaches.
 */
public final class ItemGalleryCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView galleryCarouselImage;

  @NonNull
  public final ImageView galleryCarouselPlayIcon;

  @NonNull
  public final FsTextView galleryCarouselDescription;

  private ItemGalleryCarouselBinding(@NonNull FrameLayout rootView, @NonNull SubsamplingScaleImageView galleryCarouselImage, @NonNull ImageView galleryCarouselPlayIcon, @NonNull FsTextView galleryCarouselDescription) {
    this.rootView = rootView;
    this.galleryCarouselImage = galleryCarouselImage;
    this.galleryCarouselPlayIcon = galleryCarouselPlayIcon;
    this.galleryCarouselDescription = galleryCarouselDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.galleryCarouselImage;
      SubsamplingScaleImageView galleryCarouselImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryCarouselImage == null) {
        break missingId;
      }

      id = R.id.galleryCarouselPlayIcon;
      ImageView galleryCarouselPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleryCarouselPlayIcon == null) {
        break missingId;
      }

      id = R.id.galleryCarouselDescription;
      FsTextView galleryCarouselDescription = ViewBindings.findChildViewById(rootView, id);
      if (galleryCarouselDescription == null) {
        break missingId;
      }

      return new ItemGalleryCarouselBinding((FrameLayout) rootView, galleryCarouselImage, galleryCarouselPlayIcon, galleryCarouselDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
