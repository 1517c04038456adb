/*
 * Connects a room-selection card layout to a UiBFEditRoomSelection model. Construction maps the
 * inflated views into an array, hands them to the base class and marks everything dirty.
 * setRoomSelection then sets a dirty bit and schedules a rebind, and executeBindings later reads
 * and clears the bits and copies the model's strings and edit flag into the views. mDirtyFlags is
 * the shared state; every method except the constructor reads or writes it under the instance
 * lock.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.editSelection.recyclerview.UiBFEditRoomSelection;
import com.obvavan.mobileapp.R;

public class ItemBFEditRoomSelectionBindingImpl extends ItemBFEditRoomSelectionBinding {
    /**
     * Maps layout view ids that carry no binding tag to array slots, so mapBindings also captures
     * the divider at slot 6 and two images at slots 7 and 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.roomNameImage, 7);
        sViewsWithIds.put(R.id.bedNameImage, 8);
    }

    public ItemBFEditRoomSelectionBindingImpl(DataBindingComponent bindingComponent, View view, TextView bedTypeText, View divider, CardView roomCard, TextView badgeText, TextView capacityText, TextView nameText, TextView titleText) {
        super(bindingComponent, view, bedTypeText, divider, roomCard, badgeText, capacityText, nameText, titleText);
    }

    public ItemBFEditRoomSelectionBindingImpl(View root) {
        // Nine slots cover indices 0 to 8: tagged views fill 0 to 5 and the id-mapped views fill 6
        // to 8.
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private ItemBFEditRoomSelectionBindingImpl(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[5], (View) bindings[6], (CardView) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        // Set to all ones before invalidateAll, which replaces it with 2 so the first
        // executeBindings applies every view.
        mDirtyFlags = -1L;
        ((View) bindings[5]).setTag(null);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[4]).setTag(null);
        // Links this binding to the root view so it can be found from that view; the setTag(null)
        // calls above first clear the layout's binding tags.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 2 means rebind everything; setRoomSelection adds bit value 1, and
            // executeBindings tests both with mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // com.obvavan.mobile.ItemBFEditRoomSelectionBinding
    public final void setRoomSelection(UiBFEditRoomSelection roomSelection) {
        this.roomSelection = roomSelection;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // variableId is ignored: the model is cast to UiBFEditRoomSelection, so a model of another
        // type throws ClassCastException, while null is accepted.
        setRoomSelection((UiBFEditRoomSelection) model);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String guests;
        String roomIndex;
        String roomName;
        boolean badgeVisible;
        String bedName;
        String badge;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UiBFEditRoomSelection data = this.roomSelection;
        // For example, after setRoomSelection(null) from clean flags, the flags are 1, so 1 & 3 is
        // nonzero, data is null, every text becomes null and the badge is hidden.
        if ((dirtyFlags & 3) == 0 || data == null) {
            bedName = null;
            roomIndex = null;
            guests = null;
            badge = null;
            badgeVisible = false;
            roomName = null;
        } else {
            bedName = data.getBedName();
            roomIndex = data.getRoomIndex();
            guests = data.getGuests();
            roomName = data.getRoomName();
            badge = data.getEditCtaText();
            badgeVisible = data.getEditAvailable();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.bedTypeText, bedName);
            TextViewBindingAdapter.setText(this.badgeText, badge);
            BindingAdaptersKt.setVisible(this.badgeText, badgeVisible);
            TextViewBindingAdapter.setText(this.capacityText, guests);
            TextViewBindingAdapter.setText(this.nameText, roomIndex);
            TextViewBindingAdapter.setText(this.titleText, roomName);
        }
    }
}
