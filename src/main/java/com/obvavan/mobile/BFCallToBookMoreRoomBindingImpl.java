/*
 * Binds a layout that has no binding expressions. The constructor maps the views once, keeps the
 * text view, and leaves a pending flag that executeBindings() only clears. setVariable accepts any
 * variable id and stores nothing, so no model reaches the views through this class.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;

public class BFCallToBookMoreRoomBindingImpl extends BFCallToBookMoreRoomBinding {
    /**
     * Maps view ids to slots in the array returned by mapBindings: the icon goes to slot 1 and the
     * text to slot 2. Slot 0 is the root, whose tag is cleared below.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    public BFCallToBookMoreRoomBindingImpl(View root) {
        // Three slots cover indexes 0 to 2.
        this(root, mapBindings(null, root, 3, null, viewIdIndexes));
    }

    private BFCallToBookMoreRoomBindingImpl(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[2]);
        // All bits stay set only until invalidateAll() below writes 1.
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only clears the flag, which makes
            // hasPendingBindings() return false.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work. Only the values 0 and 1 are ever
            // written here.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseBindingViewModel) {
        // Returns true for any id without storing the value.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.itemCallToBookIcon, 1);
        viewIdIndexes.put(R.id.itemCallToBookText, 2);
    }

    public BFCallToBookMoreRoomBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super(dataBindingComponent, view, textView);
    }
}
