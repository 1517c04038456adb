package com.obvavan.mobile;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteUiButton;

public class EliteButtonItemBindingImpl extends EliteButtonItemBinding {
    /**
     * Starts as -1 so the first pass sets the label even before setItem.
     */
    public long mDirtyFlags = -1;

    public EliteButtonItemBindingImpl(View view) {
        // The views are looked up once and handed through, since super must run first and needs
        // the button.
        this(view, ViewDataBinding.i(view, 2, null, null));
    }

    private EliteButtonItemBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatButton) bindings[1]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.button.setTag((Object) null);
        o(view);
        g();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        String str;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EliteUiButton eliteUiButton = this.item;
        long changedFlags = dirtyFlags & 3;
        // A null item clears the label rather than keeping the previous text.
        if (changedFlags == 0 || eliteUiButton == null) {
            str = null;
        } else {
            str = eliteUiButton.buttonText;
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.button, str);
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel baseBindingViewModel) {
        // The cast is unchecked: another model type throws ClassCastException, while null clears
        // the item.
        setItem((EliteUiButton) baseBindingViewModel);
        return true;
    }

    @Override
    public final void setItem(EliteUiButton eliteUiButton) {
        // Assigned before the flag is set, so a pass that sees bit 1 sees this item.
        this.item = eliteUiButton;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        a(1);
        l();
    }
}
