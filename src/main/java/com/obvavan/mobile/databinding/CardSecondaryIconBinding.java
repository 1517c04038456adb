/*
 * Inflates the card_secondary_icon layout without attaching it and binds two required children, an
 * icon and a title. The icon is checked first, and missingId follows each lookup, so the exception
 * names the first child not found.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public final class CardSecondaryIconBinding implements ViewBinding {
    public final ImageView iconImage;
    public final ConstraintLayout rootView;
    public final LegalTextView titleText;

    /**
     * The root is the second parameter here: icon, root, title.
     */
    public CardSecondaryIconBinding(ImageView iconImage, ConstraintLayout rootView, LegalTextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public static CardSecondaryIconBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent only supplies layout params; the root is not added to it.
        final View root = inflater.inflate(R.layout.card_secondary_icon, parent, false);
        // Tracks the id of the view being looked up, for the error message if it is missing.
        int missingId = R.id.secondIconCardIcon;
        final ImageView icon = ViewBindings.findChildViewById(root, R.id.secondIconCardIcon);

        if (icon != null) {
            missingId = R.id.secondIconCardTitle;
            final LegalTextView title = ViewBindings.findChildViewById(root, R.id.secondIconCardTitle);

            if (title != null) {
                // The root is cast to ConstraintLayout after both lookups succeed.
                return new CardSecondaryIconBinding(icon, (ConstraintLayout) root, title);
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
