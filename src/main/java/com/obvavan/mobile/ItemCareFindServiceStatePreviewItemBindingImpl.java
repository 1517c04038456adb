/*
 * Shows a UiCareFindServiceStatePreviewItem as a card: an icon, a background colour and two texts.
 * The private constructor takes the views mapBindings found and stores them. setItem and
 * invalidateAll record changes in mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings snapshots and clears the flags, reads the item's icon type, state, title and
 * indicator colour, turns the icon type into a drawable id, and writes all four views.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiCareFindServiceStatePreviewItem;
import com.obvavan.mobileapp.R;

public class ItemCareFindServiceStatePreviewItemBindingImpl extends ItemCareFindServiceStatePreviewItemBinding {

    /**
     * Only one view is found by id; it lands in slot 5 and is kept in no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemCareFindServicePreviewItemLayout, 5);
    }

    public ItemCareFindServiceStatePreviewItemBindingImpl(View root, ImageView icon, TextView title, TextView subtitle,
            CardView card, DataBindingComponent bindingComponent) {
        super(root, icon, title, subtitle, card, bindingComponent);
    }

    public ItemCareFindServiceStatePreviewItemBindingImpl(View root) {
        // Six slots: 0 root, 1 icon, 2 card, 3 subtitle, 4 title, and 5 the layout named in
        // sViewsWithIds.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ItemCareFindServiceStatePreviewItemBindingImpl(View root, Object[] bindings) {
        // The slot numbers must match the casts: 1 ImageView, 4 and 3 TextViews, 2 CardView. The
        // component is null.
        this(root, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (CardView) bindings[2], null);
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 forces a full rebind on the next executeBindings() whether or not an item was set.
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
        // The id is ignored, so any model is cast and handed to setItem, and the method returns
        // true.
        setItem((UiCareFindServiceStatePreviewItem) model);
        return true;
    }

    @Override
    public final void setItem(com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiCareFindServiceStatePreviewItem Item) {
        // Null is accepted; executeBindings() then passes default values to every view.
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
        com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiCareFindServiceStatePreviewItem item = mItem;
        com.obvavan.style.paintcode.icons.ContentIconType itemIconType = null;
        java.lang.String itemState = null;
        java.lang.String itemTitle = null;
        int itemIndicatorColor = 0;
        int iconTypeDrawableId = 0;

        // A null item leaves every default in place: icon type null, so drawable id 0, colour 0,
        // and both texts null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.iconType
                    itemIconType = item.getIconType();
                    // read item.state
                    itemState = item.getState();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.indicatorColor
                    itemIndicatorColor = item.getIndicatorColor();
                }


                // The drawable is looked up only when an icon type is present, so a null icon type
                // gives id 0.
                if (itemIconType != null) {
                    iconTypeDrawableId = itemIconType.getDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obvavan.core.presentation.BindingAdaptersKt.setImageResource(this.icon, iconTypeDrawableId);
            // indicatorColor is an ARGB int. The default 0 makes the card background fully
            // transparent.
            this.card.setCardBackgroundColor(itemIndicatorColor);
            // The views are crossed: the title view shows item.state and the subtitle view shows
            // item.title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemTitle);
        }
    }
    // dirty flags: 0x1 item changed, 0x2 rebind everything
    public long mDirtyFlags;
}
