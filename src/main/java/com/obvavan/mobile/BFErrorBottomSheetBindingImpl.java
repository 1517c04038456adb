/*
 * Binds the error bottom sheet layout, which has no binding expressions. The public constructor
 * maps five view slots, hands three of them to the base class, and leaves one pending flag.
 * executeBindings() only clears that flag, so the views keep whatever the layout or the caller
 * puts in them.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;

public class BFErrorBottomSheetBindingImpl extends BFErrorBottomSheetBinding {
    /**
     * Slot indexes for views found by id: error icon 1, title 2, close icon 3, message 4. Slot 0
     * is the root.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass.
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
        // Accepts any variable id, keeps no value and returns true.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.errorIcon, 1);
        viewIdIndexes.put(R.id.errorTitle, 2);
        viewIdIndexes.put(R.id.closeIcon, 3);
        viewIdIndexes.put(R.id.errorMessage, 4);
    }

    public BFErrorBottomSheetBindingImpl(View view) {
        // Five slots cover indexes 0 to 4.
        this(view, mapBindings(null, view, 5, null, viewIdIndexes));
    }

    // Receives the views of the layout, mapped once by the public constructor.
    private BFErrorBottomSheetBindingImpl(View view, Object[] bindings) {
        // The close icon comes from slot 3, the message from slot 4 and the title from slot 2. The
        // error icon in slot 1 is mapped but not kept.
        super(null, view, (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        // All bits are set until invalidateAll() below replaces the flags with 1.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Runs after setRootTag(view) and overwrites the all-ones flags with 1, so hasPendingBindings() still reports
        // pending work.
        invalidateAll();
    }
}
