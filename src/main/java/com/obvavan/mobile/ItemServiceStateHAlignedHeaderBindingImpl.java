package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateHAlignedHeader;
import com.obvavan.mobileapp.R;

/**
 * Binds only the header text; the arrow view has an id lookup but gets no value.
 */
public class ItemServiceStateHAlignedHeaderBindingImpl extends ItemServiceStateHAlignedHeaderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.itemCareStateHAlignedArrow, 2);
    }

    public long mDirtyFlags;

    public ItemServiceStateHAlignedHeaderBindingImpl(DataBindingComponent _bindingComponent, View root,
            TextView headerText) {
        super(_bindingComponent, root, headerText);
    }

    @Override
    public final void b() {
        long dirtyFlags;
        String title = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UiServiceStateHAlignedHeader item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                // A null item passes a null title, so clearing the item also clears the header.
                title = (item) != null ? item.title : null;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.a(this.headerText, title);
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
            // 0x2 makes the next pass rebind even when no new item has been set.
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
        setItem((UiServiceStateHAlignedHeader) (Object) variables);
        return true;
    }

    @Override
    public final void setItem(UiServiceStateHAlignedHeader item) {
        this.item = item;
        synchronized (this) {
            // OR keeps a pending 0x2 from g() next to the new 0x1.
            mDirtyFlags |= 0x1L;
        }
        a(1);
        l();
    }

}
