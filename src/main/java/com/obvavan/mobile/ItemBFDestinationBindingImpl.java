/*
 * Writes a UiBFDestination into two LegalTextViews: getDestination() goes into titleText and
 * getCountry() into subtitleText, while the divider is only located. setDestination or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings copies and clears the bits
 * under the binding's lock and then writes both texts.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFDestination;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public class ItemBFDestinationBindingImpl extends ItemBFDestinationBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // view7 carries no binding expression, so mapBindings places it by id in slot 3, which
        // becomes dividerView.
        sViewsWithIds.put(R.id.view7, 3);
    }

    /**
     * Builds from caller-supplied views; no root tag is set and no pass is queued, so mDirtyFlags
     * stays 0 until a setter or invalidateAll runs.
     */
    public ItemBFDestinationBindingImpl(DataBindingComponent _bindingComponent, View _root, LegalTextView titleText, LegalTextView subtitleText, View dividerView) {
        super(_bindingComponent, _root, titleText, subtitleText, dividerView);
    }

    public ItemBFDestinationBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ItemBFDestinationBindingImpl(View root, Object[] bindings) {
        // The title is slot 2 and the subtitle slot 1; both text views and the root have their
        // tags cleared below.
        this(null, root, (LegalTextView) bindings[2], (LegalTextView) bindings[1], (View) bindings[3]);
        mDirtyFlags = -1L;
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the -1 with 0x2, queuing a first pass that sets both texts to null.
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
        String destinationCountry = null;
        String destinationCity = null;
        UiBFDestination destination = this.destination;

        // Either bit writes both texts; with a null model both are null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read destination
            if (destination != null) {
                // read destination.country
                destinationCountry = destination.getCountry();
                // read destination.city
                destinationCity = destination.getDestination();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, destinationCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, destinationCountry);
        }
    }
    // dirty flag
    public long mDirtyFlags;

    /* flag mapping
        flag 0 (0x1L): destination
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void setDestination(@Nullable UiBFDestination Destination) {
        this.destination = Destination;
        synchronized (this) {
            // OR-ing keeps an already pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Any variable id lands here and true is returned; a model of another type makes the cast
        // throw ClassCastException.
        setDestination((UiBFDestination) model);
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no field change ever dirties this binding.
        return false;
    }
}
