/*
 * Fills the room-detail binding's four view fields from a five-slot array built by mapBindings
 * with the id table, tags the root, then schedules a first rebind. A single dirty flag guarded by
 * the instance lock records a pending rebind: invalidateAll sets it to 2, executeBindings resets
 * it to 0 and updates no view, and hasPendingBindings reports whether it is non-zero.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.roomDetail.BFRoomDetailViewModel;
import com.obvavan.mobileapp.R;

public class FragmentBFRoomDetailBindingImpl extends FragmentBFRoomDetailBinding {

    /**
     * Id-to-slot table: title 1, back arrow 2, divider 3, recycler view 4; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray viewIds;

    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.titleText, 1);
        viewIds.put(R.id.backArrowButton, 2);
        viewIds.put(R.id.topDivider, 3);
        viewIds.put(R.id.roomDetailRecyclerView, 4);
    }


    public FragmentBFRoomDetailBindingImpl(View view) {
        // 5 slots, indexes 0 through 4.
        this(view, mapBindings(null, view, 5, null, viewIds));
    }

    private FragmentBFRoomDetailBindingImpl(View view, Object[] objArr) {
        // Slots are passed in the parent's parameter order, so 2, 4, 1, 3 map to back arrow,
        // recycler view, title and divider.
        super(null, view, (ImageView) objArr[2], (RecyclerView) objArr[4], (TextView) objArr[1], (View) objArr[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every notification returns false.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object baseBindingViewModel) {
        // Every variableId is accepted; an argument that is not a BFRoomDetailViewModel, other
        // than null, throws ClassCastException.
        BFRoomDetailViewModel bfRoomDetailViewModel = (BFRoomDetailViewModel) baseBindingViewModel;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock, matching the reads in hasPendingBindings.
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
