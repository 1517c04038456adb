/*
 * Binds the portrait gallery layout at inflate time, pairing a ConstraintLayout root with two
 * ImageViews found by id. containerLayout is simply the root cast again, so it and rootView are
 * one view. Lookups run in order, first aboutHotelPortraitImage and then
 * aboutHotelPortraitYoutubeImage. The first one that is absent becomes the id named in the thrown
 * NullPointerException.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobileapp.R;

public final class ItemGalleryPortraitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView aboutHotelImage;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView youtubeImage;

  public ItemGalleryPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aboutHotelImage, @NonNull ConstraintLayout containerLayout,
      @NonNull ImageView youtubeImage) {
    this.rootView = rootView;
    this.aboutHotelImage = aboutHotelImage;
    this.containerLayout = containerLayout;
    this.youtubeImage = youtubeImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflating with attach false means getRoot has no parent yet, so adding it to a container is
    // up to the caller.
    View rootView = inflater.inflate(R.layout.item_gallery_portrait, parent, false);
    int id;
    missingId: {
      // Checked first; if it is absent, the second image is never looked up.
      id = R.id.aboutHotelPortraitImage;
      ImageView aboutHotelImage = ViewBindings.findChildViewById(rootView, id);
      if (aboutHotelImage == null) {
        break missingId;
      }

      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Reached only when the first image exists, so an error thrown from here means only this
      // second view was missing.
      id = R.id.aboutHotelPortraitYoutubeImage;
      ImageView youtubeImage = ViewBindings.findChildViewById(rootView, id);
      if (youtubeImage == null) {
        break missingId;
      }

      return new ItemGalleryPortraitBinding((ConstraintLayout) rootView, aboutHotelImage,
          containerLayout, youtubeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
