package com.obvavan.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavan.core.presentation.corerecyclerview.UiRecyclerViewDivider;

/**
 * Binding of item_recycler_view_divider: a top area in the divider's background colour above the
 * line in its line colour, inside a padded wrapper (FSDividerViewHolder).
 */
public abstract class ItemRecyclerViewDividerBinding extends ViewDataBinding {
    public final View topView;
    public final ConstraintLayout wrapper;
    public final View bottomView;

    protected UiRecyclerViewDivider divider;

    protected ItemRecyclerViewDividerBinding(DataBindingComponent bindingComponent, View topView, ConstraintLayout wrapper,
            View bottomView) {
        super(bindingComponent, wrapper, 0);
        this.topView = topView;
        this.wrapper = wrapper;
        this.bottomView = bottomView;
    }

    public UiRecyclerViewDivider getDivider() {
        return divider;
    }

    public abstract void setDivider(UiRecyclerViewDivider divider);

    public static ItemRecyclerViewDividerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_recycler_view_divider, root, attachToRoot);
    }
}
