package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds view_phone_field: the bordered container holding the phone number field, and the error
 * text under it (widget/PhoneView).
 */
public final class ViewPhoneFieldBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout phoneContainer;
    public final EditText phoneFieldContent;
    public final TextView errorText;
    /** The country field, set from the country list (features/gallery/presentation/ActionLambda). */
    public final ComposeView distributedDataProvider;

    public ViewPhoneFieldBinding(LinearLayout rootView, LinearLayout phoneContainer, EditText phoneFieldContent,
            TextView errorText, ComposeView distributedDataProvider) {
        this.rootView = rootView;
        this.phoneContainer = phoneContainer;
        this.phoneFieldContent = phoneFieldContent;
        this.errorText = errorText;
        this.distributedDataProvider = distributedDataProvider;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewPhoneFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.view_phone_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ViewPhoneFieldBinding((LinearLayout) root,
                root.findViewById(com.obvavan.mobileapp.R.id.phoneContainer),
                root.findViewById(com.obvavan.mobileapp.R.id.phoneFieldContent),
                root.findViewById(com.obvavan.mobileapp.R.id.errorText),
                root.findViewById(com.obvavan.mobileapp.R.id.distributedDataProvider));
    }
}
