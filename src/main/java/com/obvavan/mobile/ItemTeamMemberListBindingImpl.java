package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;

/**
 * Has no bound values, so b() only clears flags and p() accepts any variable without a cast.
 */
public class ItemTeamMemberListBindingImpl extends ItemTeamMemberListBinding {
    public long mDirtyFlags;

    public ItemTeamMemberListBindingImpl(DataBindingComponent _bindingComponent, View root,
            RecyclerView recyclerView) {
        super(_bindingComponent, root, recyclerView);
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
            // Uses 0x1 as its only bit, unlike the siblings, which reserve 0x1 for the item.
            mDirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel variables) {
        return true;
    }

}
