/*
 * Inflates the landscape gallery layout and binds its two images in one step; there is no separate
 * bind method. Both images are looked up under the ConstraintLayout root. containerLayout is the
 * root itself, so rootView and containerLayout always reference the same object. The first lookup
 * that fails ends the block, and the error names that id.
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

public final class ItemGalleryLandscapeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView aboutHotelImage;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView youtubeImage;

  public ItemGalleryLandscapeBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemGalleryLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent only shapes the layout params. The view is never attached, so the caller must add
    // getRoot to a parent itself.
    View rootView = inflater.inflate(R.layout.item_gallery_landscape, parent, false);
    int id;
    missingId: {
      id = R.id.aboutHotelLandscapeImage;
      ImageView aboutHotelImage = ViewBindings.findChildViewById(rootView, id);
      if (aboutHotelImage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // id is reassigned before each lookup, so the error path reports whichever lookup came up
      // empty. For example, it names this second id when only the first image exists.
      id = R.id.aboutHotelLandscapeYoutubeImage;
      ImageView youtubeImage = ViewBindings.findChildViewById(rootView, id);
      if (youtubeImage == null) {
        break missingId;
      }

      return new ItemGalleryLandscapeBinding((ConstraintLayout) rootView, aboutHotelImage,
          containerLayout, youtubeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
