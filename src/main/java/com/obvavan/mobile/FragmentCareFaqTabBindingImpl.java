/*
 * Binds the FAQ tab layout with no variables and no observed data: it finds the list view and
 * attaches itself to the root, but executeBindings only clears the dirty flags. The public root
 * constructor maps two slots, sets the flags to -1 and calls invalidateAll, which lowers them to
 * 1, so one empty pass is still requested. The constructor that takes the views directly only
 * passes them on and leaves the flags at 0.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;

public class FragmentCareFaqTabBindingImpl extends FragmentCareFaqTabBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 of the two-slot array is the list, found by this id.
        sViewsWithIds.put(R.id.careTabRecyclerView, 1);
    }

    /**
     * The field starts at 0 because this constructor does not call invalidateAll(), so hasPendingBindings() reports false until
     * invalidateAll() runs.
     */
    public long mDirtyFlags;

    public FragmentCareFaqTabBindingImpl(DataBindingComponent bindingComponent, View root_, RecyclerView recyclerView) {
        super(bindingComponent, root_, recyclerView);
    }

    public FragmentCareFaqTabBindingImpl(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private FragmentCareFaqTabBindingImpl(View root, Object[] bindings) {
        this(null, root, (RecyclerView) bindings[1]);
        // -1 keeps the binding pending until invalidateAll replaces it with 1.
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
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object bindings) {
        // Any variable id is accepted and its value dropped, since there is nothing to bind.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }
}
