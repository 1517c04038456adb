/*
 * Binds a featured property item to a UiBFFeaturedProperty model. The constructor maps the root,
 * the name text and an id-mapped image into a three-slot array, then schedules a full bind.
 * setProperty and setVariable mark bit 1 and request a rebind. executeBindings clears the flags
 * under the lock and writes the model's name through the setLegalText adapter.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFFeaturedProperty;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public class ItemBFFeaturedPropertyBindingImpl extends ItemBFFeaturedPropertyBinding {
    /**
     * Puts the view with id bfFeaturedImageView at slot 2, where the constructor reads it as the
     * base class's imageView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final LegalTextView nameText;

    static {
        sViewsWithIds.put(R.id.bfFeaturedImageView, 2);
    }

    public ItemBFFeaturedPropertyBindingImpl(View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private ItemBFFeaturedPropertyBindingImpl(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[2]);
        // Replaced by 2 in invalidateAll below, so the first pass rebinds everything.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText = (LegalTextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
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

    @Override // com.obvavan.mobile.ItemBFFeaturedPropertyBinding
    public final void setProperty(UiBFFeaturedProperty property) {
        this.property = property;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // variableId is not checked; a model of the wrong type fails the cast with
        // ClassCastException, while null clears the name on the next pass.
        setProperty((UiBFFeaturedProperty) model);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UiBFFeaturedProperty data = this.property;
        // Stays null when data is null, so a cleared property gives setLegalText a null name.
        String name = null;
        if ((dirtyFlags & 3) != 0) {
            if (data != null) {
                name = data.getName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdaptersKt.setLegalText(this.nameText, name);
        }
    }
}
