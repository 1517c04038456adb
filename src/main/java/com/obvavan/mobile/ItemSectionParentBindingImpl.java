/*
 * Binds an expandable section-parent row. setItem or setVariable stores a UiSectionParent, sets
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings swaps the mask
 * for zero under the lock and reads the title, the expanded state and the icon type from the item.
 * It picks the expanded or collapsed indicator for the leading image and the icon type's drawable
 * for the trailing image, then writes both images and the title. Bits 0x4 and 0x8 live only in the
 * pass's local copy of the mask and decide which indicator is read.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.requestExperiences.details.recyclerview.UiSectionParent;
import com.obvavan.style.paintcode.icons.ContentIconType;

public class ItemSectionParentBindingImpl extends ItemSectionParentBinding {
    /**
     * After construction only bits 0x1 and 0x2 are stored here; the five-argument constructor
     * leaves the mask at 0.
     */
    public long mDirtyFlags;

    public ItemSectionParentBindingImpl(DataBindingComponent _bindingComponent, View root,
            ImageView leadingImage, ImageView trailingImage, TextView titleText) {
        super(_bindingComponent, root, leadingImage, trailingImage, titleText);
    }

    public ItemSectionParentBindingImpl(View root) {
        // Four slots with no id map: 0 is the root, and 1 to 3 hold the views the private
        // constructor casts.
        this(root, mapBindings(null, root, 4, null, null));
    }

    private ItemSectionParentBindingImpl(View root, Object[] bindings) {
        // The cast is not in index order: slot 3 is the leading image, slot 1 the trailing image
        // and slot 2 the title.
        this(null, root, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        ((View) bindings[3]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UiSectionParent item = this.item;
        // Either the item bit 0x1 or the rebind bit 0x2 means the item's values must be read
        // again.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        int leadingIcon = 0;
        Integer collapsedIcon = null;
        String title;
        boolean isExpanded;
        int trailingIcon;
        if (itemDirtyFlags != 0) {
            ContentIconType trailingIconType;
            if (item != null) {
                title = item.getTitle();
                isExpanded = item.getExpanded();
                trailingIconType = item.getLeftIcon();
            } else {
                // A null item binds as collapsed, with no title and no icon type.
                isExpanded = false;
                trailingIconType = null;
                title = null;
            }
            if (itemDirtyFlags != 0) {
                // 0x8 marks the expanded icon as needed, 0x4 the collapsed one
                if (isExpanded) {
                    // These bits are set only on the local copy; mDirtyFlags never holds them, so
                    // they are recomputed on each pass.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // A null item or a null icon type gives resource id 0.
            trailingIcon = trailingIconType != null ? trailingIconType.getDrawable() : 0;
        } else {
            isExpanded = false;
            trailingIcon = 0;
            title = null;
        }
        Integer selectedIcon;
        // 0x8 is set only for an expanded item, so the expanded indicator is read only in that
        // case.
        if ((dirtyFlags & 0x8L) != 0 && item != null) {
            selectedIcon = item.getExpandedIndicator();
        } else {
            selectedIcon = null;
        }
        // 0x4 is set for a collapsed or null item, but a null item still leaves collapsedIcon
        // null.
        if ((dirtyFlags & 0x4L) != 0 && item != null) {
            collapsedIcon = item.getCollapsedIndicator();
        }
        long bindDirtyFlags = dirtyFlags & 0x3L;
        if (bindDirtyFlags != 0) {
            // Example: a collapsed item whose collapsed indicator is C sets 0x4, so collapsedIcon
            // = C, selectedIcon becomes C and leadingIcon = C; an expanded item with a null
            // expanded indicator leaves leadingIcon at 0.
            if (!isExpanded) {
                selectedIcon = collapsedIcon;
            }
            if (selectedIcon != null) {
                // Unboxing happens only after the null check, so a null indicator leaves
                // leadingIcon at 0 instead of throwing.
                leadingIcon = selectedIcon;
            }
        }

        if (bindDirtyFlags != 0) {

            BindingAdaptersKt.setImageResource(this.leadingImage, leadingIcon);
            BindingAdaptersKt.setImageResource(this.trailingImage, trailingIcon);
            TextViewBindingAdapter.setText(this.titleText, title);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1, but 0x2 alone still passes the 0x3 test, so the item
            // is read again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variables) {
        // A non-null value of another type fails the cast with ClassCastException before setItem
        // runs.
        setItem((UiSectionParent) variables);
        return true;
    }

    @Override
    public final void setItem(UiSectionParent item) {
        // The item is stored before the bit is set, so a pass that sees 0x1 reads this item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding with property id 1.
        notifyPropertyChanged(1);
        requestRebind();
    }

}
