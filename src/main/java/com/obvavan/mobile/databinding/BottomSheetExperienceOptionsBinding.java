package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.paintcode.buttons.CloseButton;

/**
 * Binds the experience options bottom sheet; its only field is the ConstraintLayout root, which
 * getRoot returns to the caller.
 */
public final class BottomSheetExperienceOptionsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public BottomSheetExperienceOptionsBinding(ConstraintLayout rootView, CloseButton buttonBottomSheetClose,
                                               RecyclerView recyclerBottomSheetActions, TextView textBottomSheetTitle) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
