/*
 * Binds a sister property card to a UiBFSisterProperty model. The constructor maps the card root,
 * the name text and the id-mapped sisterPropertyImage view into three slots, passing the image to
 * the base class. setSisterProperty marks bit 1 and requests a rebind. executeBindings reads and
 * clears the flags under the lock and writes the property name.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.adapter.UiBFSisterProperty;
import com.obvavan.mobileapp.R;

public class ItemBFSisterPropertyBindingImpl extends ItemBFSisterPropertyBinding {
    /**
     * Puts sisterPropertyImage at slot 2 so mapBindings can find it without a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final TextView nameText;

    static {
        sViewsWithIds.put(R.id.sisterPropertyImage, 2);
    }

    public ItemBFSisterPropertyBindingImpl(View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private ItemBFSisterPropertyBindingImpl(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[2]);
        // Replaced by 2 in invalidateAll, so the first executeBindings writes the name even before
        // any model is set.
        this.mDirtyFlags = -1;
        ((CardView) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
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

    @Override // com.obvavan.mobile.ItemBFSisterPropertyBinding
    public final void setSisterProperty(UiBFSisterProperty sisterProperty) {
        this.sisterProperty = sisterProperty;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Any model type other than UiBFSisterProperty fails the cast; null is accepted and clears
        // the name.
        setSisterProperty((UiBFSisterProperty) model);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UiBFSisterProperty data = this.sisterProperty;
        String name = null;
        if ((dirtyFlags & 3) != 0) {
            if (data != null) {
                name = data.getPropertyName();
            }
        }
        // Mask 3 covers bit 1 from setSisterProperty and bit 2 from invalidateAll; with neither
        // set, the text view keeps its current value.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }
}
