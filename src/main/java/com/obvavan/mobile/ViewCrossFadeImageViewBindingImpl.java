package com.obvavan.mobile;

import com.obvavan.mobileapp.R;

/**
 * No data expressions. Bit 0x1 is the only flag, set by g() and reported by e() until b() clears
 * it. p() ignores its argument and always returns true.
 */
public class ViewCrossFadeImageViewBindingImpl extends ViewCrossFadeImageViewBinding {

    public static final android.util.SparseIntArray viewIndexById;
    static {
        viewIndexById = new android.util.SparseIntArray();
        viewIndexById.put(R.id.crossfadeFirstImageView, 1);
        viewIndexById.put(R.id.crossfadeSecondImageView, 2);
    }

    public ViewCrossFadeImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.ImageView firstImageView, android.widget.ImageView secondImageView) {
        super(bindingComponent, root, firstImageView, secondImageView);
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
    public final void g() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p(com.obvavan.core.presentation.base.BaseBindingViewModel variable) {
        return true;
    }

    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
