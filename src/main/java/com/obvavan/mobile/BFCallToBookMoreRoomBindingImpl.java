package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;

public class BFCallToBookMoreRoomBindingImpl extends BFCallToBookMoreRoomBinding {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void g() {
        synchronized (this) {
            // Any nonzero value makes e() report pending work. Only the values 0 and 1 are ever
            // written here.
            this.dirtyFlags = 1L;
        }
        l();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean j(int i, int i2, Object obj) {
        // Returns false for every change notification, because this binding observes no field.
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel baseBindingViewModel) {
        // Accepts any view model and does not keep it.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        // Slot for each layout view id in the mapped views array.
        sparseIntArray.put(R.id.itemCallToBookIcon, 1);
        viewIdIndexes.put(R.id.itemCallToBookText, 2);
    }

    public BFCallToBookMoreRoomBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super(dataBindingComponent, view, textView);
    }
}
