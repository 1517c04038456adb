package com.obvavan.style.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the rating bar. Only the root and the rating container are exposed as fields.
 */
public final class Fs4RatingBarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout ratingContainer;

    public Fs4RatingBarBinding(LinearLayout rootView, LinearLayout ratingContainer,
                                ImageView ratingStar1, ImageView ratingStar2, ImageView ratingStar3,
                                ImageView ratingStar4, ImageView ratingStar5) {
        this.rootView = rootView;
        this.ratingContainer = ratingContainer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
