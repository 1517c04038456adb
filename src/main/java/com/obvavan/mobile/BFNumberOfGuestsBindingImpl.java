/*
 * Binds a UiBFNumberOfGuests model to the guest-count views. setGuests and invalidateAll() each
 * mark a dirty bit and request a rebind. executeBindings() takes and clears the flags under the
 * lock, then reads five values from the model and writes texts and visibility to five views. The
 * two selectors and the divider are mapped by id but never written.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.guestSelection.recycerview.UiBFNumberOfGuests;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.controls.NumberSelectorControl;

public class BFNumberOfGuestsBindingImpl extends BFNumberOfGuestsBinding {
    /**
     * Views found by id: adults selector at slot 6, divider at 7, children selector at 8. Slots 1
     * to 5 come from binding tags in the layout.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    public BFNumberOfGuestsBindingImpl(View root) {
        // Nine slots cover indexes 0 to 8.
        this(root, mapBindings(null, root, 9, null, viewIdIndexes));
    }

    private BFNumberOfGuestsBindingImpl(View root, Object[] bindings) {
        // Slot order: title 5, divider 7, adults selector 6, adults label 3, children selector 8,
        // children label 4, children icon 2, children hint 1.
        this(null, root, (TextView) bindings[5], (View) bindings[7], (NumberSelectorControl) bindings[6], (TextView) bindings[3], (NumberSelectorControl) bindings[8], (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[1]);
        // All bits stay set only until invalidateAll() below writes 2.
        dirtyFlags = -1L;
        ((View) bindings[5]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        // Tags have been cleared only on slots 0 to 5, the views reached by tag, before the root
        // tag is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        boolean editable;
        String roomName;
        String ageText;
        String adultsText;
        String childrenText;
        synchronized (this) {
            // Reading and zeroing under one lock means a setGuests() that arrives during the
            // writes sets a fresh bit and causes another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UiBFNumberOfGuests uiBFNumberOfGuests = this.guests;
        // Bit 1 comes from setGuests and bit 2 from invalidateAll(). For example, flags of 2 give 2 & 3 = 2,
        // so every view below is rewritten.
        long changedFlags = flags & 3;
        if (changedFlags != 0) {
            // A null model blanks every text and hides the icon and the hint, because editable
            // falls back to false.
            if (uiBFNumberOfGuests != null) {
                editable = uiBFNumberOfGuests.getEditable();
                adultsText = uiBFNumberOfGuests.getAdultsText();
                childrenText = uiBFNumberOfGuests.getChildrenText();
                ageText = uiBFNumberOfGuests.getAgeText();
                roomName = uiBFNumberOfGuests.getRoomName();
            } else {
                ageText = null;
                roomName = null;
                editable = false;
                adultsText = null;
                childrenText = null;
            }
        } else {
            // These defaults are never written, because the view updates below run under the same
            // condition.
            roomName = null;
            editable = false;
            ageText = null;
            adultsText = null;
            childrenText = null;
        }
        if (changedFlags != 0) {
            // The title shows the age text and the hint shows the room name. The icon and the hint
            // share the editable flag as their visibility.
            TextViewBindingAdapter.setText(this.title, ageText);
            TextViewBindingAdapter.setText(this.adultsLabel, adultsText);
            TextViewBindingAdapter.setText(this.childrenLabel, childrenText);
            BindingAdaptersKt.setVisible(this.childrenIcon, editable);
            TextViewBindingAdapter.setText(this.childrenHint, roomName);
            BindingAdaptersKt.setVisible(this.childrenHint, editable);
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
            // Replacing the flags instead of OR-ing them drops a pending bit 1. That loses
            // nothing, because bit 2 alone rewrites every view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseBindingViewModel) {
        // The variable id is ignored and any value is cast to UiBFNumberOfGuests, so a value of
        // another type throws ClassCastException.
        setGuests((UiBFNumberOfGuests) baseBindingViewModel);
        return true;
    }

    @Override // com.obvavan.mobile.BFNumberOfGuestsBinding
    public final void setGuests(UiBFNumberOfGuests uiBFNumberOfGuests) {
        this.guests = uiBFNumberOfGuests;
        synchronized (this) {
            // OR keeps a pending bit 2: after invalidateAll() the flags go from 2 to 3, and the
            // next pass still computes 3 & 3 = 3.
            this.dirtyFlags |= 1;
        }
        // Property-change listeners on this binding are notified with id 1 before the rebind is
        // requested.
        notifyPropertyChanged(1);
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.numberOfAdults, 6);
        viewIdIndexes.put(R.id.divider, 7);
        viewIdIndexes.put(R.id.numberOfChildren, 8);
    }

    public BFNumberOfGuestsBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView textView, View view2, NumberSelectorControl numberSelectorControl, TextView textView2, NumberSelectorControl numberSelectorControl2, TextView textView3, ImageView imageView, TextView textView4) {
        super(dataBindingComponent, view, textView, view2, numberSelectorControl, textView2, numberSelectorControl2, textView3, imageView, textView4);
    }
}
