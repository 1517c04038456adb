/*
 * Binds the destination advisory layout with no variables or observers. The root constructor
 * builds three slots with mapBindings, passes slot 2 as the list and slot 1 as the top bar, clears
 * slot 0's tag and stores the binding on the root. It then calls invalidateAll, which sets the
 * flags to 1 and schedules one pass; executeBindings writes no view and only clears them.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.views.TopNavigationBar;

public class FragmentDestinationAdvisoryBindingImpl extends FragmentDestinationAdvisoryBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 1 and 2 of the three-slot array.
        sViewsWithIds.put(R.id.destinationAdvisoryTopNavBar, 1);
        sViewsWithIds.put(R.id.destinationAdvisoryRecyclerView, 2);
    }

    /**
     * The field is 0 until invalidateAll() runs, because the constructor does not call it.
     */
    public long mDirtyFlags;

    public FragmentDestinationAdvisoryBindingImpl(View root_, DataBindingComponent bindingComponent,
                                                  RecyclerView recyclerView, TopNavigationBar topNavBar) {
        super(root_, bindingComponent, recyclerView, topNavBar);
    }

    public FragmentDestinationAdvisoryBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private FragmentDestinationAdvisoryBindingImpl(View root, Object[] bindings) {
        // The arguments follow the superclass order with the root first and a null component
        // second.
        this(root, null, (RecyclerView) bindings[2], (TopNavigationBar) bindings[1]);
        // -1 keeps hasPendingBindings true until invalidateAll lowers the flags to 1 and
        // executeBindings clears them.
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Nothing is observed here, so a change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object bindings) {
        // Any id is accepted and the value ignored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }
}
