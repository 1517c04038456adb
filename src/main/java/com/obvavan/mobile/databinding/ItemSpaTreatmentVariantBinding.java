/*
 * Binds a spa treatment variant row: a RelativeLayout root with two LegalTextViews, one for a
 * price and one for a title. Inflating R.layout.item_spa_treatment_variant hands the root to bind.
 * bind resolves the price view and then the title view, and throws naming the first one it cannot
 * find. A returned binding therefore carries the root and both text views.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

public final class ItemSpaTreatmentVariantBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LegalTextView spaVariantPrice;

    @NonNull
    public final LegalTextView spaVariantTitle;

    @NonNull
    public static ItemSpaTreatmentVariantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent provides layout params during inflation, and attaching happens afterwards by
     * addView, so attachToParent set to true requires a non-null parent.
     */
    @NonNull
    public static ItemSpaTreatmentVariantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spa_treatment_variant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }


    private ItemSpaTreatmentVariantBinding(@NonNull RelativeLayout rootView,
            @NonNull LegalTextView spaVariantPrice, @NonNull LegalTextView spaVariantTitle) {
        this.rootView = rootView;
        this.spaVariantPrice = spaVariantPrice;
        this.spaVariantTitle = spaVariantTitle;
    }

    @NonNull
    public static ItemSpaTreatmentVariantBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives both lookups one exit path: a break skips the return and falls
        // through to the error code with id still set.
        missingId: {
            id = R.id.spaVariantPrice;
            LegalTextView spaVariantPrice = ViewBindings.findChildViewById(rootView, id);
            if (spaVariantPrice == null) {
                break missingId;
            }

            // This runs only once the price view was found. For example, if both views are absent,
            // id stays R.id.spaVariantPrice and the message names the price view.
            id = R.id.spaVariantTitle;
            LegalTextView spaVariantTitle = ViewBindings.findChildViewById(rootView, id);
            if (spaVariantTitle == null) {
                break missingId;
            }

            return new ItemSpaTreatmentVariantBinding((RelativeLayout) rootView, spaVariantPrice,
                    spaVariantTitle);
        }
        // The integer id is resolved to its resource name so the message says which view in the
        // layout is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
