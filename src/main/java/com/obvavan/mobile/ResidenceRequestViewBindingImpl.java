package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.CloseButton;

/**
 * The layout has no expressions. b() only clears the flags and never touches a view.
 */
public class ResidenceRequestViewBindingImpl extends ResidenceRequestViewBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.upNavButton, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.button, 5);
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
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Flag 0x1 is never read by b(). It only makes e() report pending work.
            mDirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // No observed fields, so every change notification is ignored.
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel model) {
        // Any model, including null, is accepted and discarded without a cast.
        return true;
    }

    public ResidenceRequestViewBindingImpl(DataBindingComponent bindingComponent, View root, Button button, TextView description,
            ProgressBar progress, TextView title, CloseButton upNavButton) {
        super(bindingComponent, root, button, description, progress, title, upNavButton);
    }
}
