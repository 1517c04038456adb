package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;

/**
 * Binds nothing. Its only flag is the full-rebind bit, and b() just clears it.
 */
public class MediumItemCardCarouselListBindingImpl extends MediumItemCardCarouselListBinding {

    public long dirtyFlags;

    public MediumItemCardCarouselListBindingImpl(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, view, recyclerView);
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        l();
    }

    @Override
    public final boolean j(int variableId, int fieldId, Object observable) {
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel model) {
        // The model is ignored, and true is returned for any model, including null.
        return true;
    }
}
