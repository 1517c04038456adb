package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiResiList;

public class ResiListBindingImpl extends ResiListBinding  {

    public long instanceDirtyFlags;

    /**
     * Only clears the flags. This method writes nothing to the views.
     */
    @Override
    public final void b() {
        synchronized (this) {
            this.instanceDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return this.instanceDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean j(int localFieldId, int bindingPosition, Object bindingValue) {
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.instanceDirtyFlags = 2L;
        }
        l();
    }

    /**
     * Flags start at 0 and this constructor does not call g(), so e() reports false until g()
     * runs.
     */
    public ResiListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView list) {
        super(bindingComponent, root, list);
    }

    @Override
    public final boolean p(BaseBindingViewModel variable) {
        // Returns true for any UiResiList or null. A value of another type throws
        // ClassCastException.
        UiResiList list = (UiResiList) (Object) variable;
        return true;
    }

}
