package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.home.ResidenceHomeViewModel;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.mobileapp.R;

public class ResidenceHomeBindingImpl extends ResidenceHomeBinding {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.composeTopBar, 1);
        viewIdToIndex.put(R.id.recyclerView, 2);
        viewIdToIndex.put(R.id.progressBar, 3);
        viewIdToIndex.put(R.id.errorView, 4);
    }

    public long dirtyFlags;

    public ResidenceHomeBindingImpl(DataBindingComponent bindingComponent, View root,
            ComposeView composeTopBar, PageLoadErrorView errorView, ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, root, composeTopBar, errorView, progressBar, recyclerView);
    }

    /**
     * No variables are bound, so a rebind only clears the pending flags under the lock.
     */
    @Override
    public final void b() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * dirtyFlags starts at 0, so this reports nothing pending until g() sets bit 2.
     */
    @Override
    public final boolean e() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void g() {
        synchronized(this) {
            // Bit 2 is the only flag this binding ever sets.
            this.dirtyFlags = 2L;
        }

        this.l();
    }

    @Override
    public final boolean j(int localFieldId, int localFieldVersion, Object variable) {
        return false;
    }

    /**
     * The cast throws ClassCastException for any other view model type. Otherwise it always
     * reports the variable as set.
     */
    @Override
    public final boolean p(BaseBindingViewModel vm) {
        boolean variableSet = true;
        ResidenceHomeViewModel viewModel = (ResidenceHomeViewModel)vm;
        return variableSet;
    }
}
