/*
 * Inflates a layout holding a LegalTextView under a LinearLayout root and returns typed references
 * to both, throwing a NullPointerException with the resource name when the child is absent.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public final class ItemSearchHomeSearchButtonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LegalTextView searchButton;

    public ItemSearchHomeSearchButtonBinding(LinearLayout rootView,
            LegalTextView searchButton) {
        this.rootView = rootView;
        this.searchButton = searchButton;
    }

    public static ItemSearchHomeSearchButtonBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // The parent is passed only for layout parameters; with attach set to false the new view
        // is not added to it, so the caller has to add getRoot() to a parent itself.
        View view = inflater.inflate(R.layout.item_search_home_search_button, parent, false);
        LegalTextView searchButton = (LegalTextView)ViewBindings.findChildViewById(view, R.id.searchButton);
        if(searchButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.searchButton)));
        }
        return new ItemSearchHomeSearchButtonBinding(((LinearLayout)view), searchButton);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
