/*
 * Concrete cross-fade binding that finds the two image views by id and passes them to the
 * superclass, keeping only the dirty-bit bookkeeping.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import com.obvavan.mobileapp.R;

/**
 * No data expressions. Bit 0x1 is the only flag, set by invalidateAll() and reported by hasPendingBindings() until executeBindings() clears
 * it. setVariable() ignores its argument and always returns true.
 */
public class ViewCrossFadeImageViewBindingImpl extends ViewCrossFadeImageViewBinding {

    /**
     * Both image views are located by id, at slots 1 and 2. Slot 0 is the root, whose tag is
     * cleared in the constructor.
     */
    public static final android.util.SparseIntArray viewIndexById;
    static {
        viewIndexById = new android.util.SparseIntArray();
        viewIndexById.put(R.id.crossfadeFirstImageView, 1);
        viewIndexById.put(R.id.crossfadeSecondImageView, 2);
    }

    public ViewCrossFadeImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.ImageView firstImageView, android.widget.ImageView secondImageView) {
        super(bindingComponent, root, firstImageView, secondImageView);
    }

    public ViewCrossFadeImageViewBindingImpl(View root) {
        // Requests three slots: the root and the two image views.
        this(root, mapBindings(null, root, 3, null, viewIndexById));
    }

    private ViewCrossFadeImageViewBindingImpl(View root, Object[] bindings) {
        this(null, root, (ImageView) bindings[1], (ImageView) bindings[2]);
        // The all-bits value is replaced straight away by invalidateAll(), which leaves 1.
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the bit.
        invalidateAll();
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

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false and no rebind follows.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Stays 0 until the private constructor runs. The public constructor that takes views leaves
     * it at 0, so hasPendingBindings() then reports false.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
