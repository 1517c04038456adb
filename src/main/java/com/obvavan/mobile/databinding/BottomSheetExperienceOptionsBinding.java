/*
 * Inflates the bottom_sheet_experience_options layout and binds three children by id. inflate
 * optionally attaches the root to a parent, then hands it to bind.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvavan.mobile.R;
import com.obvavan.style.paintcode.buttons.CloseButton;

/**
 * Binds the experience options bottom sheet (layout bottom_sheet_experience_options): its close
 * button, title and option list; getRoot returns the ConstraintLayout root.
 */
public final class BottomSheetExperienceOptionsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CloseButton buttonBottomSheetClose;
    public final RecyclerView recyclerBottomSheetActions;
    public final TextView textBottomSheetTitle;

    public BottomSheetExperienceOptionsBinding(ConstraintLayout rootView, CloseButton buttonBottomSheetClose,
                                               RecyclerView recyclerBottomSheetActions, TextView textBottomSheetTitle) {
        this.rootView = rootView;
        this.buttonBottomSheetClose = buttonBottomSheetClose;
        this.recyclerBottomSheetActions = recyclerBottomSheetActions;
        this.textBottomSheetTitle = textBottomSheetTitle;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetExperienceOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetExperienceOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching is done below and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_experience_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetExperienceOptionsBinding bind(View rootView) {
        // findViewById returns null for an absent id, so any of the three child fields may be
        // null, and nothing is thrown. Each result is inferred to its constructor parameter type,
        // so a view of another type with that id throws ClassCastException.
        return new BottomSheetExperienceOptionsBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.buttonBottomSheetClose),
                rootView.findViewById(R.id.recyclerBottomSheetActions),
                rootView.findViewById(R.id.textBottomSheetTitle));
    }
}
