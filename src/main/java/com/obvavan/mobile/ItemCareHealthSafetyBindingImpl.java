/*
 * Shows a UiPropertyHealthSafety's icon and title in a row that also holds a description, a
 * divider and a button. mapBindings locates the views, and the constructor stores them and starts
 * the binding dirty. setItem sets bit 0x1, invalidateAll writes 0x2, and both ask for a rebind.
 * executeBindings snapshots and clears the bits, reads the icon type and title, turns the icon
 * type into a drawable id, and writes the icon and title. The other three views are stored but not
 * written here.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiPropertyHealthSafety;
import com.obvavan.mobileapp.R;

public class ItemCareHealthSafetyBindingImpl extends ItemCareHealthSafetyBinding {

    /**
     * Four ids map to slots 3 to 6. Slot 3, the top layout, is located but kept in no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemCareHSTopLayout, 3);
        sViewsWithIds.put(R.id.itemCareHSDivider, 4);
        sViewsWithIds.put(R.id.itemCareHSDescription, 5);
        sViewsWithIds.put(R.id.itemCareHSViewButton, 6);
    }

    public ItemCareHealthSafetyBindingImpl(DataBindingComponent bindingComponent, View root, TextView description, View divider,
            ImageView icon, TextView title, Button viewButton) {
        super(bindingComponent, root, description, divider, icon, title, viewButton);
    }

    public ItemCareHealthSafetyBindingImpl(View root) {
        // Seven slots: 0 root, 1 icon and 2 title (both tagged), and 3 to 6 from sViewsWithIds.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ItemCareHealthSafetyBindingImpl(View root, Object[] bindings) {
        // The casts follow the slots: 5 description, 4 divider, 1 icon, 2 title and 6 button.
        this(null, root, (TextView) bindings[5], (View) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (Button) bindings[6]);
        // All bits are set while only the root and the two tagged views have their tags cleared;
        // invalidateAll then writes 0x2.
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which alone passes executeBindings()'s 0x3 test and rebinds both
                // views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock is shared with setItem and executeBindings(), so a bit set on another thread is visible.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Only the item variable (id 1, as notified in setItem) is handled; other ids return false.
        if (variableId != 1) {
            return false;
        }
        // Null passes the cast and is stored; any other type that is not a UiPropertyHealthSafety
        // fails the cast.
        setItem((UiPropertyHealthSafety) model);
        return true;
    }

    @Override
    public final void setItem(com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiPropertyHealthSafety Item) {
        this.mItem = Item;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiPropertyHealthSafety item = mItem;
        com.obvavan.style.paintcode.icons.ContentIconType itemIconType = null;
        java.lang.String itemTitle = null;
        int iconTypeDrawableId = 0;

        // With a null item both the icon type and the title stay null, so the bind below passes
        // drawable id 0 and null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.iconType
                    itemIconType = item.getIconType();
                    // read item.title
                    itemTitle = item.getTitle();
                }


                if (itemIconType != null) {
                    // The lookup runs only when an icon type is present; otherwise
                    // iconTypeDrawableId keeps its default 0.
                    iconTypeDrawableId = itemIconType.getDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only icon and title are written. Description, divider and button keep whatever they
            // were given in the layout or by callers.
            com.obvavan.core.presentation.BindingAdaptersKt.setImageResource(this.icon, iconTypeDrawableId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flags: 0x1 item changed, 0x2 rebind everything
    public long mDirtyFlags;
}
