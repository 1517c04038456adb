/*
 * Inflates the card_secondary_image layout, whose root is a CardView, and binds three required
 * children: image, progress indicator and description text. Lookups run in that order with
 * missingId updated before each. The first absent one ends in a NullPointerException naming its
 * resource.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public final class CardSecondaryImageBinding implements ViewBinding {
    /**
     * Same object as rootView; both fields are set from the one cast root.
     */
    public final CardView cardView;
    public final ImageView image;
    public final ProgressBar imageIndicator;
    public final CardView rootView;
    public final LegalTextView descriptionText;

    public CardSecondaryImageBinding(final CardView rootView, final CardView cardView, final ImageView image,
                                     final ProgressBar imageIndicator, final LegalTextView descriptionText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.image = image;
        this.imageIndicator = imageIndicator;
        this.descriptionText = descriptionText;
    }

    public static CardSecondaryImageBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // parent only provides layout params; the root is not attached to it.
        final View root = inflater.inflate(R.layout.card_secondary_image, parent, false);
        // The cast runs before any lookup, so a root that is not a CardView throws
        // ClassCastException even if all children exist.
        final CardView cardView = (CardView) root;
        // Tracks the id of the view being looked up, for the error message if it is missing.
        int missingId = R.id.secondaryImage;
        final ImageView image = ViewBindings.findChildViewById(root, R.id.secondaryImage);

        if (image != null) {
            missingId = R.id.secondaryImageIndicator;
            final ProgressBar imageIndicator = ViewBindings.findChildViewById(root, R.id.secondaryImageIndicator);

            if (imageIndicator != null) {
                missingId = R.id.secondaryText;
                final LegalTextView descriptionText = ViewBindings.findChildViewById(root, R.id.secondaryText);

                if (descriptionText != null) {
                    // cardView is passed twice, once as rootView and once as cardView.
                    return new CardSecondaryImageBinding(cardView, cardView, image, imageIndicator, descriptionText);
                }
            }
        }

        final String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
