package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.privateRetreats.PrivateRetreatsHomeViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

/**
 * A home binding with no bound expressions. It tracks only the flags, and b() touches no view.
 */
public class PrivateRetreatsHomeBindingImpl extends PrivateRetreatsHomeBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, unlike the classes that start at -1, so e() is false until g() runs.
     */
    public long mDirtyFlags;

    static {
        // Slots 1 to 4 map the four view IDs. Slot 0 is left for the root.
        sViewsWithIds.put(R.id.privateRetreatsHomeBackgroundImage, 1);
        sViewsWithIds.put(R.id.privateRetreatsHomeRecyclerView, 2);
        sViewsWithIds.put(R.id.privateRetreatsHomeProgress, 3);
        sViewsWithIds.put(R.id.privateRetreatsHomeBackButton, 4);
    }

    public PrivateRetreatsHomeBindingImpl(DataBindingComponent component, View view, LeftArrowButton button,
            ImageView image, ProgressBar bar, RecyclerView list) {
        super(component, view, button, image, bar, list);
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
            // Marks work pending, but b() only clears the flag, so nothing visible changes.
            this.mDirtyFlags = 2L;
        }
        l();
    }

    @Override
    public final boolean j( int localFieldId, int sourceId, Object object ) {
        return false;
    }

    @Override
    public final void b() {
        synchronized (this) {
            // No view is bound, so clearing the flags under the lock is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean p( BaseBindingViewModel vm) {
        // The cast throws ClassCastException for any other type, and the result is not stored.
        PrivateRetreatsHomeViewModel viewModel = (PrivateRetreatsHomeViewModel) vm;
        return true;
    }
}
