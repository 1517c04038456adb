package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

/**
 * bulletPoint is rewritten whenever the text changed (0x1) or g() asked for a full rebind (0x2).
 */
public class ItemBrandCareFeaturedItemBulletPointBindingImpl extends ItemBrandCareFeaturedItemBulletPointBinding {

    public long mDirtyFlags;


    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.itemBrandCareFeaturedItemBulletPoint, 2);
    }


    public ItemBrandCareFeaturedItemBulletPointBindingImpl(DataBindingComponent bindingComponent, View root
            , LegalTextView bulletPoint
    ) {
        super(bindingComponent, root, bulletPoint);
    }

    @Override
    public final void setText(java.lang.String Text) {
        // Any value, including null or the same text again, marks the binding dirty. There is no
        // equality check against the previous text.
        this.text = Text;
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
        // The text is read after the flags are cleared, so a setText arriving later is applied on
        // the following pass.
        java.lang.String Text = this.text;
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.a(this.bulletPoint, Text);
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
        this.setText((java.lang.String) (Object) model);
        return true;
    }
}
