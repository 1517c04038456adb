package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;

public class FragmentCareFindServiceStateTabBindingImpl extends FragmentCareFindServiceStateTabBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.careFindServiceTabRecyclerView, 1);
    }

    /**
     * The field starts at 0, so e() is false until g() runs, because the constructor does not call
     * g().
     */
    public long mDirtyFlags;

    public FragmentCareFindServiceStateTabBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object variableObject) {
        // No field is observed, so this is always false.
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel bindings) {
        // Every view model is accepted and ignored.
        return true;
    }

    @Override
    public final void b() {
        synchronized (this) {
            // There is nothing to write, so only the flags are cleared.
            mDirtyFlags = 0;
        }

    }
}
