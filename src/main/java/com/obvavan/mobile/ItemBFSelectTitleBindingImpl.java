/*
 * Binds a title row with an icon and a text view to a UiBFSelectTitle model. The constructor maps
 * three tagged views, keeps the icon and title as fields and schedules a full bind. setSelectTitle
 * marks bit 1 and requests a rebind. executeBindings copies the model's drawable resource id and
 * title into the views.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFSelectTitle;

public class ItemBFSelectTitleBindingImpl extends ItemBFSelectTitleBinding {
    public long mDirtyFlags;
    public final ImageView iconImage;
    public final TextView titleText;

    public ItemBFSelectTitleBindingImpl(View view) {
        this(view, mapBindings(null, view, 3, null, null));
    }

    // Receives the views mapped from the layout.
    private ItemBFSelectTitleBindingImpl(View view, Object[] bindings) {
        // No binding component and zero local fields, so onFieldChange has nothing to observe.
        super(0, view, null);
        this.mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // com.obvavan.mobile.ItemBFSelectTitleBinding
    public final void setSelectTitle(UiBFSelectTitle selectTitle) {
        this.selectTitle = selectTitle;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // variableId is ignored and the model is cast directly, so a wrong type throws
        // ClassCastException.
        setSelectTitle((UiBFSelectTitle) model);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UiBFSelectTitle data = this.selectTitle;
        // Defaults used when data is null: icon resource 0 and a null title, which the adapters
        // receive on the next pass.
        int icon = 0;
        String title = null;
        if ((dirtyFlags & 3) != 0) {
            if (data != null) {
                icon = data.getDrawableResId();
                title = data.getTitle();
            }
        }
        // For example, after setSelectTitle on clean flags they hold 1, so 1 & 3 is nonzero and
        // both views are rewritten; with flags 0 nothing is touched.
        if ((dirtyFlags & 3) != 0) {
            BindingAdaptersKt.setImageResource(this.iconImage, icon);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
