/*
 * Shows a UiCareFaqItem's answer text in a FAQ row. The constructors receive the views that
 * mapBindings finds in the inflated row. setItem and invalidateAll record changes as bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings then takes and clears
 * those bits and writes the text. Only the answer TextView is written here.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.faq.recyclerview.UiCareFaqItem;
import com.obvavan.mobileapp.R;

public class ItemCareFaqBindingImpl extends ItemCareFaqBinding {

    /**
     * Maps a layout view id to its slot in the bindings array, so mapBindings places the
     * careFaqItemDescription view at index 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.careFaqItemDescription, 2);
    }

    public ItemCareFaqBindingImpl(DataBindingComponent bindingComponent, View root, TextView question, TextView answer) {
        super(bindingComponent, root, question, answer);
    }

    public ItemCareFaqBindingImpl(View root) {
        // Three slots are filled: index 0 is the root, index 1 the tagged answer view, and index 2
        // the view found through sViewsWithIds.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemCareFaqBindingImpl(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[2], (TextView) bindings[1]);
        // Every bit is set while the views are prepared, and invalidateAll at the end replaces the
        // value with 0x2.
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // The variable id is not checked, so every call is cast to UiCareFaqItem, goes to setItem
        // and returns true.
        setItem((UiCareFaqItem) model);
        return true;
    }

    @Override
    public final void setItem(com.obvavan.mobile.features.leadWithCare.faq.recyclerview.UiCareFaqItem Item) {
        this.item = Item;
        // mItem is written before the bit, so a executeBindings() that sees 0x1 reads the new item.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock setItem uses. A setItem that arrives
        // during the bind therefore sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvavan.mobile.features.leadWithCare.faq.recyclerview.UiCareFaqItem item = this.item;
        java.lang.String itemAnswer = null;

        // Either bit passes the 0x3 test. With a null item, itemAnswer stays null and that null is
        // passed to the answer view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.answer
                    itemAnswer = item.getAnswer();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answer, itemAnswer);
        }
    }
    // dirty flags: 0x1 item changed, 0x2 rebind everything
    public long mDirtyFlags;
}
