/*
 * Holds typed references to a ConstraintLayout root and the ImageView inside it. The one-argument
 * inflate delegates with a null parent and no attaching, and the three-argument one adds the view
 * to the parent when asked. Both end in bind, which looks for slideshowImage below the root and
 * throws a NullPointerException with the resource name if it is not found.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSlideshowItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView slideshowImage;

    public ItemSlideshowItemBinding(ConstraintLayout rootView,
            ImageView slideshowImage) {
        this.rootView = rootView;
        this.slideshowImage = slideshowImage;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  public static ItemSlideshowItemBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSlideshowItemBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_slideshow_item, parent, false);
    // addView runs after inflation, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSlideshowItemBinding bind(android.view.View rootView) {
    int id;
    missingId: {
      id = com.obvavan.mobile.R.id.slideshowImage;
      ImageView slideshowImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (slideshowImage == null) {
        break missingId;
      }
      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ItemSlideshowItemBinding((ConstraintLayout) rootView, slideshowImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
