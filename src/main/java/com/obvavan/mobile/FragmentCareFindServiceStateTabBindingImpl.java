/*
 * Binds the find-service state tab layout without variables or observers. The root constructor
 * maps two slots, passes slot 1 as the list, clears slot 0's tag, stores the binding on the root
 * and calls invalidateAll, leaving the flags at 1 with a rebind requested. executeBindings writes
 * no view and only resets the flags, so hasPendingBindings turns false after one pass.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;

public class FragmentCareFindServiceStateTabBindingImpl extends FragmentCareFindServiceStateTabBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.careFindServiceTabRecyclerView, 1);
    }

    /**
     * The field starts at 0, so hasPendingBindings() is false until invalidateAll() runs, because the constructor does not call
     * invalidateAll().
     */
    public long mDirtyFlags;

    public FragmentCareFindServiceStateTabBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    public FragmentCareFindServiceStateTabBindingImpl(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private FragmentCareFindServiceStateTabBindingImpl(View root, Object[] bindings) {
        this(null, root, (RecyclerView) bindings[1]);
        // -1 marks the binding pending until invalidateAll replaces it with 1.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variableObject, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object bindings) {
        // Every variable id is reported as handled while the value is discarded.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work here, which ends the pending state set in the
            // constructor.
            mDirtyFlags = 0;
        }

    }
}
