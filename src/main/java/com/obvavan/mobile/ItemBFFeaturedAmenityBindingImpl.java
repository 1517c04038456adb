/*
 * Binds a featured amenity row that has no model variable. Construction maps three tagged views,
 * clears their tags and schedules a full bind. executeBindings then resets the icon and clears the
 * description whenever any dirty bit is set. setVariable marks the row dirty only for a null
 * model.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.style.widgets.LegalTextView;

public class ItemBFFeaturedAmenityBindingImpl extends ItemBFFeaturedAmenityBinding {
    public long mDirtyFlags;
    public final ImageView iconImage;

    public ItemBFFeaturedAmenityBindingImpl(View view) {
        // Three slots: the root layout at 0, the icon at 1 and the description at 2; the null id
        // map means only tagged views are collected.
        this(view, mapBindings(null, view, 3, null, null));
    }

    // Receives the views mapped from the layout.
    private ItemBFFeaturedAmenityBindingImpl(View view, Object[] bindings) {
        super(null, view, (LegalTextView) bindings[2]);
        // Overwritten by invalidateAll a few lines below, which leaves only bit value 2 set.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.descriptionText.setTag(null);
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

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // This layout binds no model, so only null is accepted.
        if (model != null) {
            throw new ClassCastException();
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 3 covers bit 1 from setVariable and bit 2 from invalidateAll; a resource id of 0
        // and null text are applied on every such pass.
        if ((dirtyFlags & 3) != 0) {
            BindingAdaptersKt.setImageResource(this.iconImage, 0);
            TextViewBindingAdapter.setText(this.descriptionText, null);
        }
    }
}
