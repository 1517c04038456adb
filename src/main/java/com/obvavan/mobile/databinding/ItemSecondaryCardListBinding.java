/*
 * Binds a layout whose root is a RecyclerView and exposes it as both the root and the card list.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemSecondaryCardListBinding implements ViewBinding {
    public final RecyclerView rootView;
    public final RecyclerView cardList;

    public ItemSecondaryCardListBinding(RecyclerView rootView,
            RecyclerView cardList) {
        this.rootView = rootView;
        this.cardList = cardList;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemSecondaryCardListBinding bind(View view) {
        // No id lookup or null check is done; a root that is not a RecyclerView throws
        // ClassCastException.
        RecyclerView list = (RecyclerView) view;
        return new ItemSecondaryCardListBinding(list, list);
    }
}
