package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.profile.recyclerview.UiSecondaryIconCardLight;
import com.obvavan.style.widgets.LegalTextView;

/**
 * Binds the title and image resource of a UiSecondaryIconCardLight.
 */
public class ItemCardSecondaryIconLightBindingImpl extends ItemCardSecondaryIconLightBinding {

    public long mDirtyFlags;



    /**
     * This keeps the superclass's argument order of root, icon, component, title.
     */
    public ItemCardSecondaryIconLightBindingImpl(View root, ImageView icon, DataBindingComponent bindingComponent
            , LegalTextView title) {
        super(root, icon, bindingComponent, title);
    }

    @Override
    public final void setItem(com.obvavan.mobile.features.profile.recyclerview.UiSecondaryIconCardLight Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(1);
        l();
    }

    @Override
    public final void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvavan.mobile.features.profile.recyclerview.UiSecondaryIconCardLight Item = this.item;
        // 0 and null are written when item is null, so both views are cleared instead of keeping
        // earlier content.
        int ItemImage = 0;
        java.lang.String ItemTitle = null;

        if (((dirtyFlags & 0x3L) != 0)) {

            if (Item != null) {
                // read Item.title
                ItemTitle = Item.getTitle();
                // read Item.image
                ItemImage = Item.getImage();
            }
        }
        // The title and icon are always updated together. A change to either field rebinds both.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.a(this.title, ItemTitle);
            com.obvavan.core.presentation.BindingAdaptersKt.setImageResource(this.icon, ItemImage);
        }
    }

    @Override
    public final boolean e() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void g() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel model) {
        this.setItem((UiSecondaryIconCardLight) model);
        return true;
    }
}
