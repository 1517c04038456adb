package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.paintcode.buttons.CloseButton;

/**
 * Binds a bottom sheet laid out in a NestedScrollView; it exposes only the root and the divider,
 * both fixed at construction.
 */
public final class BfTermsAndConditionsBottomSheetDialogBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final View divider;

    public BfTermsAndConditionsBottomSheetDialogBinding(NestedScrollView rootView, CloseButton topBarCloseButton,
                                                        RecyclerView bbInfoRecyclerView, View divider, TextView descLabel) {
        this.rootView = rootView;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
