package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

/**
 * Views of layout view_two_styleable_text: a text at the start and one at the end of a row.
 */
public final class ViewTwoStyleableTextBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LegalTextView firstText;
    public final LegalTextView secondText;

    public ViewTwoStyleableTextBinding(LinearLayout rootView, LegalTextView firstText,
            LegalTextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static ViewTwoStyleableTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_two_styleable_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ViewTwoStyleableTextBinding((LinearLayout) root,
                root.findViewById(R.id.firstText), root.findViewById(R.id.secondText));
    }
}
