/*
 * Binds the sign-in phone row: a RelativeLayout root with two FsTextViews, one for a country and
 * one for a prefix. The inflate overloads produce the tree from R.layout.item_sign_in_phone and
 * pass it to bind. bind looks up phone_country and then phone_prefix, stopping at the first absent
 * view, and builds the binding only when both exist.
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
import com.obvavan.style.widgets.FsTextView;

public final class ItemSignInPhoneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FsTextView phoneCountry;

    @NonNull
    public final FsTextView phonePrefix;

    @NonNull
    public static ItemSignInPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent for its layout params but left detached, then added by
     * addView when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ItemSignInPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sign_in_phone, parent, false);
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


    private ItemSignInPhoneBinding(@NonNull RelativeLayout rootView,
            @NonNull FsTextView phoneCountry, @NonNull FsTextView phonePrefix) {
        this.rootView = rootView;
        this.phoneCountry = phoneCountry;
        this.phonePrefix = phonePrefix;
    }

    @NonNull
    public static ItemSignInPhoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The country is checked first, so if both views are absent the exception names
            // phone_country.
            id = R.id.phone_country;
            FsTextView phoneCountry = ViewBindings.findChildViewById(rootView, id);
            if (phoneCountry == null) {
                break missingId;
            }

            // id is overwritten only after the country lookup succeeded, so a failure here reports
            // phone_prefix, not phone_country.
            id = R.id.phone_prefix;
            FsTextView phonePrefix = ViewBindings.findChildViewById(rootView, id);
            if (phonePrefix == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws a ClassCastException before
            // any binding exists.
            return new ItemSignInPhoneBinding((RelativeLayout) rootView, phoneCountry, phonePrefix);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
