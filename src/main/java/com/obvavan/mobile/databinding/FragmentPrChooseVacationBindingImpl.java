/*
 * Concrete binding for fragment_pr_choose_vacation, which binds no variables or expressions. The
 * public View constructor has mapBindings collect the layout's views into a six-slot array using
 * sViewsWithIds, then forwards the typed views to the base class. The dirty flag records only that
 * a first bind was requested, and executeBindings just clears it.
 */
package com.obvavan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.obvavan.mobileapp.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentPrChooseVacationBindingImpl extends FragmentPrChooseVacationBinding {

    /**
     * Maps view ids to array slots 1 through 5; mapBindings fills slot 0 without an entry here,
     * and the constructor clears that view's tag. toolbarLayout gets slot 1 but is kept in no
     * field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.upNavButton, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    public long mDirtyFlags;

    public FragmentPrChooseVacationBindingImpl(DataBindingComponent bindingComponent, View root, TabLayout tabLayout, TextView toolbarTitle, ImageView upNavButton, ViewPager2 viewPager) {
        super(bindingComponent, root, tabLayout, toolbarTitle, upNavButton, viewPager);
    }
    public FragmentPrChooseVacationBindingImpl(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private FragmentPrChooseVacationBindingImpl(View root, Object[] bindings) {
        // Argument order follows the base constructor, so the slots are passed as 4, 3, 2 and 5
        // for tabLayout, toolbarTitle, upNavButton and viewPager.
        this(null, root, (TabLayout) bindings[4], (TextView) bindings[3], (ImageView) bindings[2], (ViewPager2) bindings[5]);
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x1, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        return true;
    }
}
