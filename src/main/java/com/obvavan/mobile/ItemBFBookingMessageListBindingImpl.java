/*
 * Binds only the header of a UiBFBookingMessageList: getTitle() goes into headerText, while the
 * indicator text and RecyclerView are only located and passed to the base class.
 * setBookingMessageList or invalidateAll sets a dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits under lock before writing the header.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFBookingMessageList;
import com.obvavan.mobileapp.R;

public class ItemBFBookingMessageListBindingImpl extends ItemBFBookingMessageListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicatorTextView, 2);
        // These three views are located by id into slots 2 to 4; nestedScroll, in slot 3, is not
        // passed to the base class.
        sViewsWithIds.put(R.id.nestedScroll, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    /**
     * Builds from caller-supplied views without tagging the root or queuing a pass, so mDirtyFlags
     * stays 0 until a setter or invalidateAll runs.
     */
    public ItemBFBookingMessageListBindingImpl(View _root, TextView indicatorText, TextView headerText, DataBindingComponent _bindingComponent, RecyclerView listRecycler) {
        super(_root, indicatorText, headerText, _bindingComponent, listRecycler);
    }

    public ItemBFBookingMessageListBindingImpl(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ItemBFBookingMessageListBindingImpl(View root, Object[] bindings) {
        // Slot 1 is the header, 2 the indicator and 4 the recycler; the binding component is null.
        this(root, (TextView) bindings[2], (TextView) bindings[1], null, (RecyclerView) bindings[4]);
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the -1 with 0x2 and queues a pass that writes a null header.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-then-clear under the lock keeps a concurrently set bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bookingMessageListHeader = null;
        UiBFBookingMessageList bookingMessageList = this.bookingMessageList;

        // With a null model the header is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read bookingMessageList
            if (bookingMessageList != null) {
                // read bookingMessageList.header
                bookingMessageListHeader = bookingMessageList.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, bookingMessageListHeader);
        }
    }
    // dirty flag
    public long mDirtyFlags;

    /* flag mapping
        flag 0 (0x1L): bookingMessageList
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void setBookingMessageList(@Nullable UiBFBookingMessageList BookingMessageList) {
        this.bookingMessageList = BookingMessageList;
        synchronized (this) {
            // OR-ing keeps an already pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Any variable id lands here and true is returned; a model that is not a
        // UiBFBookingMessageList throws ClassCastException at the cast.
        setBookingMessageList((UiBFBookingMessageList) model);
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
