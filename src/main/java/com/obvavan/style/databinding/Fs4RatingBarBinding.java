/*
 * Typed references into the rating-bar layout: the root LinearLayout, a container, and five image
 * views numbered 1 to 5. inflate builds the layout detached from the parent, adds it to the parent
 * only when asked, then finds every child by id under the new root.
 */
package com.obvavan.style.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class Fs4RatingBarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout ratingContainer;
    public final ImageView ratingView1;
    public final ImageView ratingView2;
    public final ImageView ratingView3;
    public final ImageView ratingView4;
    public final ImageView ratingView5;

    public Fs4RatingBarBinding(LinearLayout rootView, LinearLayout ratingContainer,
                                ImageView ratingStar1, ImageView ratingStar2, ImageView ratingStar3,
                                ImageView ratingStar4, ImageView ratingStar5) {
        this.rootView = rootView;
        this.ratingContainer = ratingContainer;
        this.ratingView1 = ratingStar1;
        this.ratingView2 = ratingStar2;
        this.ratingView3 = ratingStar3;
        this.ratingView4 = ratingStar4;
        this.ratingView5 = ratingStar5;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static Fs4RatingBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the inflated view itself rather than the
        // parent, which the LinearLayout cast below depends on; attaching happens afterward by
        // hand.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fs4_rating_bar, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException. With false a null parent is accepted, but the root's layout params
        // are then not generated.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups search only under this new root, so the ids resolve within this instance
        // even if the parent holds another rating bar; a missing id leaves its field null.
        return new Fs4RatingBarBinding((LinearLayout) root, root.findViewById(com.obvavan.mobileapp.R.id.ratingContainer),
                root.findViewById(com.obvavan.mobileapp.R.id.ratingView1), root.findViewById(com.obvavan.mobileapp.R.id.ratingView2),
                root.findViewById(com.obvavan.mobileapp.R.id.ratingView3), root.findViewById(com.obvavan.mobileapp.R.id.ratingView4),
                root.findViewById(com.obvavan.mobileapp.R.id.ratingView5));
    }
}
