package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;

public class FragmentCareFaqTabBindingImpl extends FragmentCareFaqTabBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.careTabRecyclerView, 1);
    }

    /**
     * The field starts at 0 because this constructor does not call g(), so e() reports false until
     * g() runs.
     */
    public long mDirtyFlags;

    public FragmentCareFaqTabBindingImpl(DataBindingComponent bindingComponent, View root_, RecyclerView recyclerView) {
        super(bindingComponent, root_, recyclerView);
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
        // There are no observed fields, so no change is ever claimed.
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel bindings) {
        // The argument is ignored and every view model is accepted.
        return true;
    }

    @Override
    public final void b() {
        synchronized (this) {
            // There is nothing to write, so only the pending state is cleared.
            mDirtyFlags = 0;
        }

    }
}
