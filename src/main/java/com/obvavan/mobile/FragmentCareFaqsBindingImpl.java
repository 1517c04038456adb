/*
 * Attaches the care FAQ screen's four views to a binding that has no variables or observers. The
 * root constructor gets five slots from mapBindings, passes slots 3, 2, 1 and 4 as divider, tab
 * layout, top bar and pager, clears slot 0's tag, registers the binding on the root, and requests
 * one pass through invalidateAll. executeBindings then only resets the flags.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.views.TopNavigationBar;
import com.google.android.material.tabs.TabLayout;

public class FragmentCareFaqsBindingImpl extends FragmentCareFaqsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        // Slots 1 to 4 are filled by looking up these ids.
        sViewsWithIds.put(R.id.careFaqTopNavBar, 1);
        sViewsWithIds.put(R.id.careFaqTabLayout, 2);
        sViewsWithIds.put(R.id.careFaqDivider, 3);
        sViewsWithIds.put(R.id.careFaqViewPager, 4);
    }

    /**
     * The field stays 0 until invalidateAll() runs, because the constructor never calls invalidateAll().
     */
    public long mDirtyFlags;

    public FragmentCareFaqsBindingImpl(DataBindingComponent bindingComponent, View root_, View divider, TabLayout tabLayout, TopNavigationBar topNavBar, ViewPager2 viewPager) {
        super(bindingComponent, root_, divider, tabLayout, topNavBar, viewPager);
    }

    public FragmentCareFaqsBindingImpl(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private FragmentCareFaqsBindingImpl(View root, Object[] bindings) {
        // Slots and parameters must pair up in the superclass order; two of the views share the
        // View type, and View accepts any view, so swapping indexes would not always fail the
        // casts and could silently put the wrong view in a field.
        this(null, root, (View) bindings[3], (TabLayout) bindings[2], (TopNavigationBar) bindings[1], (ViewPager2) bindings[4]);
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This overwrites the -1 set just above with 1, so hasPendingBindings stays true until the
        // empty pass runs.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variableObject, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object bindings) {
        // Any variable id is reported as handled and the value is dropped.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
             mDirtyFlags = 0;
        }

    }
}
