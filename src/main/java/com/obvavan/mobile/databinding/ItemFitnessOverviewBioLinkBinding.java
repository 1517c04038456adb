/*
 * Inflates or binds a layout whose FrameLayout root holds an image view with id bioLinkImage, and
 * exposes both views as final fields. Both inflate overloads end in bind. bind looks the image up
 * under the root and either builds the binding or throws a NullPointerException naming the id it
 * could not find.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemFitnessOverviewBioLinkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bioLinkImage;

  public ItemFitnessOverviewBioLinkBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bioLinkImage) {
    this.rootView = rootView;
    this.bioLinkImage = bioLinkImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated detached and gets no layout params
   * from a container.
   */
  public static ItemFitnessOverviewBioLinkBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFitnessOverviewBioLinkBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // by hand below, so attachToParent true with a null parent fails at addView.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_fitness_overview_bio_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFitnessOverviewBioLinkBinding bind(android.view.View rootView) {
    int id;
    missingId: {
      id = com.obvavan.mobile.R.id.bioLinkImage;
      ImageView bioLinkImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bioLinkImage == null) {
        break missingId;
      }
      return new ItemFitnessOverviewBioLinkBinding((FrameLayout) rootView, bioLinkImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
