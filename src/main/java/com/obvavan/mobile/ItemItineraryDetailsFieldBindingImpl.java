/*
 * Writes the title of a UiItineraryDetailsField into a TextView that this subclass keeps itself,
 * not into the label or button held by the base class. setField marks bit 1 and invalidateAll bit
 * 2 of mDirtyFlags under the lock, and each requests a rebind. executeBindings swaps the flags out
 * and, when either bit is set, copies the title, or null when no model is set.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.endlessItinerary.details.UiItineraryDetailsField;
import com.obvavan.mobileapp.R;

public class ItemItineraryDetailsFieldBindingImpl extends ItemItineraryDetailsFieldBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The label text (slot 2) and the button (slot 3) are found by view id; slot 0 is the root
        // LinearLayout and slot 1 the bound text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itineraryDetailsFieldText, 2);
        sViewsWithIds.put(R.id.itineraryDetailsFieldButton, 3);
    }

    public long mDirtyFlags = -1L;
    /**
     * Slot 1 of the mapped views and the only view that executeBindings writes.
     */
    public final TextView fieldText;

    public ItemItineraryDetailsFieldBindingImpl(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ItemItineraryDetailsFieldBindingImpl(View view, Object[] bindings) {
        super(null, view, (Button) bindings[3], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Assigned after super returns, because Java allows no field of this class to be set
        // before the parent constructor; it is set before invalidateAll so that it exists before
        // any rebind writes to it.
        fieldText = (TextView) bindings[1];
        fieldText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setField(UiItineraryDetailsField uiItineraryDetailsField) {
        this.field = uiItineraryDetailsField;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UiItineraryDetailsField uiItineraryDetailsField = this.field;
        String titleValue = null;

        long dataBindingLong = 3;

        if ((dirtyFlags & dataBindingLong) != 0) {
            if (uiItineraryDetailsField != null) {
                titleValue = uiItineraryDetailsField.getTitle();
            }
        }
        if ((dirtyFlags & dataBindingLong) != 0) {
            // Example: flags 2 after construction give 2&3=2, so the text is written even without
            // a model and shows nothing.
            TextViewBindingAdapter.setText(this.fieldText, titleValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs; bit 2 alone still matches mask 3, so the current title is
            // reapplied.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseBindingViewModel) {
        // Every variable id is passed to setField and reported as handled.
        setField((UiItineraryDetailsField) baseBindingViewModel);
        return true;
    }
}
