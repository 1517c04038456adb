package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.style.widgets.UnderlineTextView;

public class ItemResiAttachmentBindingImpl extends ItemResiAttachmentBinding  {

    /**
     * This starts at 0, and no constructor here calls g(). Nothing is pending until g() sets 0x1.
     */
    public long mDirtyFlags;

    @Override
    public final void g() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public final boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        default :
            return false;
        }
    }

    @Override
    public final void b() {
        // nothing is bound in this layout, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean p(BaseBindingViewModel variable) {
        return true;
    }

    /**
     * The caller supplies the view directly instead of a bindings array.
     */
    public ItemResiAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, UnderlineTextView attachmentTextView) {
        super(bindingComponent, root, attachmentTextView);
    }

}
