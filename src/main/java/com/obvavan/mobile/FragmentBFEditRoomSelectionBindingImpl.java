/*
 * Fills the edit-room-selection binding's three view fields from a four-slot array that
 * mapBindings builds with the id table, then tags the root and schedules a first rebind. The dirty
 * flag only records that a rebind is pending: invalidateAll sets it, executeBindings clears it
 * without touching any view, and both run under the instance lock, as hasPendingBindings does when
 * it reads it.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.editSelection.BFEditRoomSelectionViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.CloseButton;

public class FragmentBFEditRoomSelectionBindingImpl extends FragmentBFEditRoomSelectionBinding {

    /**
     * Slot 1 is the title, 2 the up-navigation button, 3 the recycler view; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray viewIds;

    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.upNavButton, 2);
        viewIds.put(R.id.editSelectionRecyclerView, 3);
    }


    public FragmentBFEditRoomSelectionBindingImpl(View view) {
        // 4 slots, indexes 0 through 3.
        this(view, mapBindings(null, view, 4, null, viewIds));
    }

    private FragmentBFEditRoomSelectionBindingImpl(View view, Object[] objArr) {
        // The up-navigation slot is cast to CloseButton, so the layout must use that view type at
        // that id.
        super(null, view, (RecyclerView) objArr[3], (TextView) objArr[1], (CloseButton) objArr[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change notification can schedule a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // 2 is the only bit this binding sets, and executeBindings() clears it.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object baseBindingViewModel) {
        BFEditRoomSelectionViewModel bfEditRoomSelectionViewModel = (BFEditRoomSelectionViewModel) baseBindingViewModel;
        // true is returned for every variableId; a non-null argument that is not a
        // BFEditRoomSelectionViewModel throws ClassCastException.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Reset under the lock, so hasPendingBindings returns false once this pass ends.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
