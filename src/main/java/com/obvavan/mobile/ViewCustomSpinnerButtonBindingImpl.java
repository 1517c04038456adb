/*
 * Concrete binding that locates the flat button and the spinner by id and hands them to the
 * superclass; no values are written to either.
 */
package com.obvavan.mobile;

import android.view.View;
import com.obvavan.mobile.widget.CustomSpinner;
import androidx.appcompat.widget.AppCompatButton;
import com.obvavan.mobileapp.R;

/**
 * Holds views only. invalidateAll() sets the single bit 0x1, hasPendingBindings() reports it until executeBindings() clears it, and setVariable()
 * accepts any variable without storing it.
 */
public class ViewCustomSpinnerButtonBindingImpl extends ViewCustomSpinnerButtonBinding {

    /**
     * The button at slot 1 and the spinner at slot 2 are found by id; slot 0 is the root.
     */
    public static final android.util.SparseIntArray viewIndexById;
    static {
        viewIndexById = new android.util.SparseIntArray();
        viewIndexById.put(R.id.flatButton, 1);
        viewIndexById.put(R.id.spinner, 2);
    }

    public ViewCustomSpinnerButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatButton flatButton, com.obvavan.mobile.widget.CustomSpinner spinner) {
        super(bindingComponent, root, flatButton, spinner);
    }

    public ViewCustomSpinnerButtonBindingImpl(View root) {
        // Requests three slots: the root and the two id-mapped views.
        this(root, mapBindings(null, root, 3, null, viewIndexById));
    }

    private ViewCustomSpinnerButtonBindingImpl(View root, Object[] bindings) {
        this(null, root, (AppCompatButton) bindings[1], (CustomSpinner) bindings[2]);
        // Replaced immediately by invalidateAll(), which leaves bit 0x1 set until the first
        // executeBindings().
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding() can return it from the
        // view.
        setRootTag(root);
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
        // Returns false because no observable fields are registered.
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
     * Stays 0 when only the public constructor that takes views runs, so hasPendingBindings() then
     * reports false.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
