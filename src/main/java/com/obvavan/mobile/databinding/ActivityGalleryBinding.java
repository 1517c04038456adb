package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.views.TopNavigationBar;

/**
 * Views of layout activity_gallery that the code reaches.
 */
public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopNavigationBar galleryTopNavBar;

  @NonNull
  public final RecyclerView galleryRecyclerView;

  @NonNull
  public final ProgressBar galleryProgressBar;

  @NonNull
  public final View skeletonLoadingView;

  private ActivityGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull TopNavigationBar galleryTopNavBar, @NonNull RecyclerView galleryRecyclerView, @NonNull ProgressBar galleryProgressBar, @NonNull View skeletonLoadingView) {
    this.rootView = rootView;
    this.galleryTopNavBar = galleryTopNavBar;
    this.galleryRecyclerView = galleryRecyclerView;
    this.galleryProgressBar = galleryProgressBar;
    this.skeletonLoadingView = skeletonLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.galleryTopNavBar;
      TopNavigationBar galleryTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (galleryTopNavBar == null) {
        break missingId;
      }

      id = R.id.galleryRecyclerView;
      RecyclerView galleryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecyclerView == null) {
        break missingId;
      }

      id = R.id.galleryProgressBar;
      ProgressBar galleryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (galleryProgressBar == null) {
        break missingId;
      }

      id = R.id.skeletonLoadingView;
      View skeletonLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLoadingView == null) {
        break missingId;
      }

      return new ActivityGalleryBinding((ConstraintLayout) rootView, galleryTopNavBar, galleryRecyclerView, galleryProgressBar, skeletonLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
