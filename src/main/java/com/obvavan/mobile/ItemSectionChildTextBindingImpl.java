package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.requestExperiences.details.recyclerview.UiSectionChildText;
import com.obvavan.mobileapp.R;

/**
 * Binds no values: b() only clears the dirty flags and leaves the message view as the layout set
 * it.
 */
public class ItemSectionChildTextBindingImpl extends ItemSectionChildTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.messageText, 1);
    }

    public long mDirtyFlags;

    public ItemSectionChildTextBindingImpl(DataBindingComponent _bindingComponent, View root,
            TextView messageText) {
        super(_bindingComponent, root, messageText);
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            // 0x2 is the full-rebind bit; e() reports pending work while any bit stays set.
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
        // A non-null value of another type throws ClassCastException here; null passes the cast.
        UiSectionChildText data = (UiSectionChildText) (Object) variables;
        return true;
    }
}
