/*
 * Concrete binding for the residence home layout that maps view ids to slots and keeps a
 * dirty-flag word under its own lock, with no binding expressions. invalidateAll() sets the flags
 * and requests a rebind, and executeBindings() only clears them. hasPendingBindings() reports
 * whether the flags are non-zero. setVariable() casts its argument and reports success.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.home.ResidenceHomeViewModel;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.mobileapp.R;

public class ResidenceHomeBindingImpl extends ResidenceHomeBinding {

    /**
     * Maps layout view ids to slots in the array returned by mapBindings(). The slot numbers must
     * agree with the casts in the constructors and in ResidenceHomeBinding.inflate().
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.composeTopBar, 1);
        viewIdToIndex.put(R.id.recyclerView, 2);
        viewIdToIndex.put(R.id.progressBar, 3);
        viewIdToIndex.put(R.id.errorView, 4);
    }

    /**
     * Guarded by this object's monitor; a non-zero value means a rebind is pending.
     */
    public long dirtyFlags;

    public ResidenceHomeBindingImpl(DataBindingComponent bindingComponent, View root,
            ComposeView composeTopBar, PageLoadErrorView errorView, ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, root, composeTopBar, errorView, progressBar, recyclerView);
    }

    public ResidenceHomeBindingImpl(View root) {
        // Five slots: the four table entries use 1 to 4, and slot 0 is the view whose tag the
        // private constructor clears.
        this(root, mapBindings(null, root, 5, null, viewIdToIndex));
    }

    private ResidenceHomeBindingImpl(View root, Object[] bindings) {
        this(null, root, (ComposeView) bindings[1], (PageLoadErrorView) bindings[4], (ProgressBar) bindings[3], (RecyclerView) bindings[2]);
        // -1 marks every bit dirty until invalidateAll() below replaces the word with 2.
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so a pass only clears the pending state.
            this.dirtyFlags = 0L;
        }
    }

    /**
     * dirtyFlags starts at 0, so this reports nothing pending until invalidateAll() sets bit 2.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so any earlier bits are replaced by 2.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object vm) {
        // Returns true for every variable id. A non-null argument that is not a
        // ResidenceHomeViewModel makes the cast throw ClassCastException.
        boolean variableSet = true;
        ResidenceHomeViewModel viewModel = (ResidenceHomeViewModel)vm;
        return variableSet;
    }
}
