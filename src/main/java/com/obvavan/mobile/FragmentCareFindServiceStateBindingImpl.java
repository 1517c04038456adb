/*
 * Links the find-service state screen's four views to a binding with no variables or observers.
 * The root constructor collects five slots through mapBindings, pairs slots 3, 2, 1 and 4 with
 * divider, tab layout, top bar and pager, clears slot 0's tag and stores the binding on the root.
 * It then calls invalidateAll, which sets the flags to 1 and schedules a pass; executeBindings
 * only zeroes them.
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

public class FragmentCareFindServiceStateBindingImpl extends FragmentCareFindServiceStateBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        // These four ids fill slots 1 to 4 of the five-slot array.
        sViewsWithIds.put(R.id.careFindServiceTopNavBar, 1);
        sViewsWithIds.put(R.id.careFindServiceTabLayout, 2);
        sViewsWithIds.put(R.id.careFindServiceDivider, 3);
        sViewsWithIds.put(R.id.careFindServiceViewPager, 4);
    }

    /**
     * The field remains 0 after construction because this constructor does not call invalidateAll().
     */
    public long mDirtyFlags;

    public FragmentCareFindServiceStateBindingImpl(DataBindingComponent bindingComponent, View root, View divider,
                                                   TabLayout tabLayout, TopNavigationBar topNavBar,
                                                   ViewPager2 viewPager) {
        super(bindingComponent, root, divider, tabLayout, topNavBar, viewPager);
    }

    public FragmentCareFindServiceStateBindingImpl(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private FragmentCareFindServiceStateBindingImpl(View root, Object[] bindings) {
        // Slot indexes must follow the superclass parameter order, because the fields are assigned
        // positionally from these arguments.
        this(null, root, (View) bindings[3], (TabLayout) bindings[2], (TopNavigationBar) bindings[1], (ViewPager2) bindings[4]);
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Moves the flags from -1 to 1 and requests a rebind, so hasPendingBindings stays true
        // until executeBindings clears them.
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
        // No data is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object bindings) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
             mDirtyFlags = 0;
        }

    }
}
