/*
 * Attaches the delete-room-selection layout's views to the fields of its parent binding and tracks
 * whether a rebind is pending, without writing any data into the views. The public constructor has
 * mapBindings fill a nine-slot array using the id table, and the private constructor passes the
 * typed slots up. One long of dirty flags, read and written only under the instance lock, links
 * invalidateAll, executeBindings and hasPendingBindings. No observable field is registered.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.editSelection.BFEditRoomSelectionViewModel;
import com.obvavan.mobileapp.R;

public class FragmentBFDeleteRoomSelectionBindingImpl extends FragmentBFDeleteRoomSelectionBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 has no id entry and
     * is read below as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds;

    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.upNavButton, 1);
        viewIds.put(R.id.infoIconImage, 2);
        viewIds.put(R.id.titleText, 3);
        viewIds.put(R.id.divider, 4);
        viewIds.put(R.id.messageText, 5);
        viewIds.put(R.id.roomText, 6);
        viewIds.put(R.id.goBackButton, 7);
        viewIds.put(R.id.continueButton, 8);
    }


    public FragmentBFDeleteRoomSelectionBindingImpl(View view) {
        // 9 is the slot count, indexes 0 through 8, one more than the highest index in viewIds.
        this(view, mapBindings(null, view, 9, null, viewIds));
    }

    private FragmentBFDeleteRoomSelectionBindingImpl(View view, Object[] objArr) {
        // Slots are passed in the parent's parameter order, not index order; if the view at a slot
        // has another type, the cast throws ClassCastException here.
        super(null, view, (Button) objArr[8], (View) objArr[4], (Button) objArr[7], (TextView) objArr[5], (TextView) objArr[6], (TextView) objArr[3], (ImageView) objArr[1]);
        // -1 sets every dirty bit, and invalidateAll() then replaces it with 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification is declined and never marks the
        // binding dirty.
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
        // Any variableId gets true; a non-null argument of another type throws ClassCastException,
        // while null passes the cast.
        BFEditRoomSelectionViewModel bfEditRoomSelectionViewModel = (BFEditRoomSelectionViewModel) baseBindingViewModel;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
