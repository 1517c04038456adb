/*
 * Inflates the card_primary layout and binds its views without attaching them. Nine children are
 * checked in a fixed order: two guidelines, an image container, and six views that are stored.
 * Each nested check moves missingId before its lookup. When any child is absent, control drops to
 * the end and throws a NullPointerException naming the first missing id. The guidelines and image
 * container must exist but are not kept.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public final class CardPrimaryBinding implements ViewBinding {
    public final LegalTextView descriptionText;
    public final ImageView cardImage;
    public final ProgressBar imageIndicator;
    public final LinearLayout statusLayout;
    public final TextView statusText;
    public final LegalTextView titleText;
    public final ConstraintLayout rootView;

    /**
     * The root comes first, then the six stored children. The guidelines and image container are
     * not passed.
     */
    public CardPrimaryBinding(ConstraintLayout rootView, LegalTextView descriptionText, ImageView cardImage,
                              ProgressBar imageIndicator, LinearLayout statusLayout, TextView statusText,
                              LegalTextView titleText) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.cardImage = cardImage;
        this.imageIndicator = imageIndicator;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
        this.titleText = titleText;
    }

    public static CardPrimaryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The view is created with layout params from parent but never added to it. With a null
        // parent, no params are set.
        final View root = inflater.inflate(R.layout.card_primary, parent, false);
        // Tracks the id of the view being looked up, for the error message if it is missing.
        int missingId = R.id.leftguideline;
        final Guideline leftGuideline = ViewBindings.findChildViewById(root, R.id.leftguideline);

        // Example: if primaryCardStatusLayout is missing, missingId was set to it just before its
        // lookup. Every deeper check is skipped, and the message names that id.
        if (leftGuideline != null) {
            missingId = R.id.primaryCardDescription;
            final LegalTextView description = ViewBindings.findChildViewById(root, R.id.primaryCardDescription);

            if (description != null) {
                missingId = R.id.primaryCardImage;
                final ImageView cardImage = ViewBindings.findChildViewById(root, R.id.primaryCardImage);

                if (cardImage != null) {
                    missingId = R.id.primaryCardImageContainer;
                    // The image container must exist for the card to bind, though it is not passed
                    // on.
                    final FrameLayout imageContainer = ViewBindings.findChildViewById(root, R.id.primaryCardImageContainer);

                    if (imageContainer != null) {
                        missingId = R.id.primaryCardImageIndicator;
                        final ProgressBar imageIndicator = ViewBindings.findChildViewById(root, R.id.primaryCardImageIndicator);

                        if (imageIndicator != null) {
                            missingId = R.id.primaryCardStatusLayout;
                            final LinearLayout statusLayout = ViewBindings.findChildViewById(root, R.id.primaryCardStatusLayout);

                            if (statusLayout != null) {
                                missingId = R.id.primaryCardStatusText;
                                final TextView statusText = ViewBindings.findChildViewById(root, R.id.primaryCardStatusText);

                                if (statusText != null) {
                                    missingId = R.id.primaryCardTitle;
                                    final LegalTextView title = ViewBindings.findChildViewById(root, R.id.primaryCardTitle);

                                    if (title != null) {
                                        missingId = R.id.rightguideline;
                                        // rightguideline is only checked for presence; it is not
                                        // stored.
                                        final Guideline rightGuideline = ViewBindings.findChildViewById(root, R.id.rightguideline);

                                        if (rightGuideline != null) {
                                            // The root is cast to ConstraintLayout only after
                                            // every lookup has passed.
                                            return new CardPrimaryBinding((ConstraintLayout) root, description, cardImage,
                                                    imageIndicator, statusLayout, statusText, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        final String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
