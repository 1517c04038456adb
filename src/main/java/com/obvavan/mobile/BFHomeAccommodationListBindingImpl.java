package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFHomeAccommodationList;

public class BFHomeAccommodationListBindingImpl extends BFHomeAccommodationListBinding {
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void b() {
        synchronized (this) {
            // No view is written from data, so executing only clears the pending flags.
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
            // The value 2 replaces any pending bits rather than adding to them.
            this.dirtyFlags = 2L;
        }
        l();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean j(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel baseBindingViewModel) {
        // A non-null model of another type fails this cast even though the value is never stored.
        UiBFHomeAccommodationList uiBFHomeAccommodationList = (UiBFHomeAccommodationList) baseBindingViewModel;
        return true;
    }

    public BFHomeAccommodationListBindingImpl(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, view, recyclerView);
    }
}
