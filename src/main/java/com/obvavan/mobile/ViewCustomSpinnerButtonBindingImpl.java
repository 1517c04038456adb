package com.obvavan.mobile;

import com.obvavan.mobileapp.R;

/**
 * Holds views only. g() sets the single bit 0x1, e() reports it until b() clears it, and p()
 * accepts any variable without storing it.
 */
public class ViewCustomSpinnerButtonBindingImpl extends ViewCustomSpinnerButtonBinding {

    public static final android.util.SparseIntArray viewIndexById;
    static {
        viewIndexById = new android.util.SparseIntArray();
        viewIndexById.put(R.id.flatButton, 1);
        viewIndexById.put(R.id.spinner, 2);
    }

    public ViewCustomSpinnerButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatButton flatButton, com.obvavan.mobile.widget.CustomSpinner spinner) {
        super(bindingComponent, root, flatButton, spinner);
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
