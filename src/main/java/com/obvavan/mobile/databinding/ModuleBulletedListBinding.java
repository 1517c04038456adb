package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root ConstraintLayout and the bullet RecyclerView. getRoot returns the layout, not
 * bulletList.
 */
public final class ModuleBulletedListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView bulletList;

    public ModuleBulletedListBinding(ConstraintLayout rootView,
            RecyclerView bulletList) {
        this.rootView = rootView;
        this.bulletList = bulletList;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
