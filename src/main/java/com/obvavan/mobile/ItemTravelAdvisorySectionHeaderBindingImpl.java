package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview.UiTravelAdvisorySectionHeader;

/**
 * Copies the item's title and description to their views on each dirty pass.
 */
public class ItemTravelAdvisorySectionHeaderBindingImpl extends ItemTravelAdvisorySectionHeaderBinding {
    public long mDirtyFlags;

    public ItemTravelAdvisorySectionHeaderBindingImpl(DataBindingComponent _bindingComponent, View root,
            TextView titleText, TextView descriptionText) {
        super(_bindingComponent, root, titleText, descriptionText);
    }

    @Override
    public final void b() {
        long dirtyFlags;
        String description = null;

        String title = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UiTravelAdvisorySectionHeader item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                // A null item yields null for both fields, which blanks the header.
                description = (item) != null ? item.description : null;
                title = (item) != null ? item.title : null;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.a(this.titleText, title);
            TextViewBindingAdapter.a(this.descriptionText, description);
        }

    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            // 0x2 rebinds both views on the next pass even if setItem is never called.
            mDirtyFlags = 0x2L;
        }
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel variables) {
        // A non-null variable of another type throws ClassCastException.
        setItem((UiTravelAdvisorySectionHeader) (Object) variables);
        return true;
    }

    @Override
    public final void setItem(UiTravelAdvisorySectionHeader item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        a(1);
        l();
    }

}
