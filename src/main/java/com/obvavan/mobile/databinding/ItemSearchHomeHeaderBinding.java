/*
 * Inflates a header layout with a LinearLayout root and two LegalTextView children and returns
 * typed references to all three. Inflation and the lookups happen in this one method, and the view
 * is never attached to the parent.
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

public final class ItemSearchHomeHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LegalTextView headerTextView;
    public final LegalTextView titleTextView;

    public ItemSearchHomeHeaderBinding(LinearLayout rootView,
            LegalTextView headerTextView,
            LegalTextView titleTextView) {
        this.rootView = rootView;
        this.headerTextView = headerTextView;
        this.titleTextView = titleTextView;
    }

    public static ItemSearchHomeHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_search_home_header, parent, false);
        // i records which id failed so the exception can name it: it is set to titleTextView
        // before the second lookup and to headerTextView when the first lookup fails.
        int i;
        LegalTextView headerTextView = (LegalTextView)ViewBindings.findChildViewById(view, R.id.headerTextView);
        if(headerTextView != null) {
            i = R.id.titleTextView;
            LegalTextView titleTextView = (LegalTextView)ViewBindings.findChildViewById(view, R.id.titleTextView);
            if(titleTextView != null) {
                return new ItemSearchHomeHeaderBinding(((LinearLayout)view), headerTextView, titleTextView);
            }
        }
        else {
            i = R.id.headerTextView;
        }
        // Reached only when a lookup returned null; for example, a layout without titleTextView
        // leaves i at R.id.titleTextView, and that resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
