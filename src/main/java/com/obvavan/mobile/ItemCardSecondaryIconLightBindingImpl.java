/*
 * Fills a light secondary-icon card from a UiSecondaryIconCardLight. Its text goes into title, and
 * its icon resource id goes into icon through setImageResource(). setItem() and invalidateAll()
 * set mDirtyFlags and schedule a rebind, and executeBindings() consumes the flags under the lock
 * and writes both views at once. mapBindings() gets no id table, so both views are located through
 * their binding tags.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.profile.recyclerview.UiSecondaryIconCardLight;
import com.obvavan.style.widgets.LegalTextView;

public class ItemCardSecondaryIconLightBindingImpl extends ItemCardSecondaryIconLightBinding {

    public long mDirtyFlags;



    public ItemCardSecondaryIconLightBindingImpl(View root, ImageView icon, DataBindingComponent bindingComponent
            , LegalTextView title) {
        super(root, icon, bindingComponent, title);
    }

    public ItemCardSecondaryIconLightBindingImpl(View root) {
        // Three slots: root at 0, icon at 1 and title at 2.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private ItemCardSecondaryIconLightBindingImpl(View root, Object[] bindings) {
        // Passes null as the DataBindingComponent, in the position the superclass order requires.
        this(root, (ImageView) bindings[1], null, (LegalTextView) bindings[2]);
        // Overwritten by invalidateAll() at the end of this constructor, leaving 0x2.
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setItem(com.obvavan.mobile.features.profile.recyclerview.UiSecondaryIconCardLight Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is reported, then requestRebind() defers the view writes.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically with respect to the setters, so a change
        // made during this pass triggers another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvavan.mobile.features.profile.recyclerview.UiSecondaryIconCardLight Item = this.item;
        // These defaults apply when item is null: 0 for the image id and null for the title.
        int ItemImage = 0;
        java.lang.String ItemTitle = null;

        if (((dirtyFlags & 0x3L) != 0)) {

            if (Item != null) {
                // read Item.title
                ItemTitle = Item.getText();
                // read Item.image
                ItemImage = Item.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ItemTitle);
            com.obvavan.core.presentation.BindingAdaptersKt.setImageResource(this.icon, ItemImage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings() consumes the pending bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs; 0x2 alone still passes the 0x3 test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the item is not observed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Only id 1 is accepted; any other id returns false and leaves item unchanged. With id 1,
        // the model must be a UiSecondaryIconCardLight or null, or the cast throws
        // ClassCastException.
        if (variableId == 1) {
            this.setItem((UiSecondaryIconCardLight) model);
            return true;
        }
        return false;
    }
}
