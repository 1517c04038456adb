package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root ConstraintLayout and the slideshow image view. getRoot returns the layout, not
 * the image.
 */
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
}
