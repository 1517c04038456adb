/*
 * Implements the packages-screen binding, which holds four views found by id and binds no data.
 * The dirty flags only track whether a pass is pending. The constructor and invalidateAll() raise
 * a bit, and executeBindings() clears it. onFieldChange() and setVariable() never raise one.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.packages.ResidencePackagesViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.google.android.material.tabs.TabLayout;

/**
 * The layout has no expressions, so executeBindings() only clears the flags.
 */
public class ResidencePackagesBindingImpl extends ResidencePackagesBinding {

    /**
     * View-id-to-slot table for mapBindings(). The slot numbers are the indexes the constructors
     * cast from; for example, slot 3 becomes tabLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.upNavButton, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    public ResidencePackagesBindingImpl(View root) {
        // Five slots is one past the highest mapped index, 4.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ResidencePackagesBindingImpl(View root, Object[] bindings) {
        this(null, root, (TabLayout) bindings[3], (TextView) bindings[2], (LeftArrowButton) bindings[1], (ViewPager2) bindings[4]);
        // All ones until invalidateAll() below replaces it with 0x2, so hasPendingBindings() stays
        // true throughout construction.
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag ever set here. It only makes hasPendingBindings() report pending work until executeBindings()
            // clears it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 nothing is observed, so no change can need a
        // rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // the view model is only type-checked, nothing in the layout binds to it
        ResidencePackagesViewModel viewModel = (ResidencePackagesViewModel) model;
        return true;
    }

    /**
     * Leaves mDirtyFlags at 0, so hasPendingBindings() is false until invalidateAll() runs.
     */
    public ResidencePackagesBindingImpl(DataBindingComponent bindingComponent, View root, TabLayout tabLayout, TextView title,
            LeftArrowButton upNavButton, ViewPager2 viewPager) {
        super(bindingComponent, root, tabLayout, title, upNavButton, viewPager);
    }
}
