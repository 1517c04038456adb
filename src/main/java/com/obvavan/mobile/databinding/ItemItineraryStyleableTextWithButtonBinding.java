package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.obvavan.mobile.R;

/**
 * Views of layout item_itinerary_styleable_text_with_button: a text and the button below it.
 */
public final class ItemItineraryStyleableTextWithButtonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textView;
    public final MaterialButton addButton;

    public ItemItineraryStyleableTextWithButtonBinding(LinearLayout rootView, TextView textView, MaterialButton addButton) {
        this.rootView = rootView;
        this.textView = textView;
        this.addButton = addButton;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static ItemItineraryStyleableTextWithButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_itinerary_styleable_text_with_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemItineraryStyleableTextWithButtonBinding((LinearLayout) root,
                root.findViewById(R.id.textView),
                root.findViewById(R.id.addButton));
    }
}
