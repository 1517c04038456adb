package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;

public class ItemCareDisclaimerBindingImpl extends ItemCareDisclaimerBinding {

    public long mDirtyFlags;


    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.itemCareDisclaimerText, 1);
    }


    public ItemCareDisclaimerBindingImpl(DataBindingComponent bindingComponent, View root
            , TextView text
    ) {
        super(bindingComponent, root, text);
    }

    @Override
    public final void b() {
        // nothing is bound, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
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
            // Only one flag exists because there is no variable, and b() just clears it.
            mDirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel model) {
        return true;
    }
}
