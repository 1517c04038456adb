/*
 * Disclaimer binding with no expressions. It finds the text view by id through mapBindings() and
 * keeps only the pending-flag bookkeeping ViewDataBinding expects. invalidateAll() sets the single
 * flag and requests a rebind, executeBindings() clears it, and hasPendingBindings() reports
 * whether that has happened yet.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;

public class ItemCareDisclaimerBindingImpl extends ItemCareDisclaimerBinding {

    public long mDirtyFlags;


    /**
     * The text view is found by id and placed in slot 1 of the 2-slot array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.itemCareDisclaimerText, 1);
    }


    public ItemCareDisclaimerBindingImpl(DataBindingComponent bindingComponent, View root
            , TextView text
    ) {
        super(bindingComponent, root, text);
    }

    public ItemCareDisclaimerBindingImpl(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ItemCareDisclaimerBindingImpl(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[1]);
        // invalidateAll() at the end of this constructor overwrites this with 0x1.
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // nothing is bound, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll() and the next executeBindings().
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only one flag exists because there is no variable, and executeBindings() just clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // No variable exists here: any id and value are accepted, nothing is stored, and true is
        // returned.
        return true;
    }
}
