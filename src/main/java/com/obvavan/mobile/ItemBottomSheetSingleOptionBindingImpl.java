/*
 * Binds one bottom sheet option row to a UiBottomSheetOption model. The constructor maps the
 * FrameLayout container at slot 0 and the label at slot 1, then schedules a full bind. setOption
 * marks bit 1 and requests a rebind. executeBindings writes the label and paints the container
 * background according to whether the option is selected.
 */
package com.obvavan.mobile;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.profile.recyclerview.UiBottomSheetOption;
import com.obvavan.mobileapp.R;

public class ItemBottomSheetSingleOptionBindingImpl extends ItemBottomSheetSingleOptionBinding {
    /**
     * Kept as a field because executeBindings replaces its background on each pass.
     */
    public final FrameLayout container;
    public long mDirtyFlags;

    public ItemBottomSheetSingleOptionBindingImpl(View view) {
        this(view, mapBindings(null, view, 2, null, null));
    }

    // Receives the views mapped from the layout.
    private ItemBottomSheetSingleOptionBindingImpl(View view, Object[] bindings) {
        // The label is handed to the base class as labelText, so its tag is cleared through that
        // field below.
        super(null, view, (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.labelText.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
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

    @Override // com.obvavan.mobile.ItemBottomSheetSingleOptionBinding
    public final void setOption(UiBottomSheetOption option) {
        this.option = option;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        setOption((UiBottomSheetOption) model);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        int colorFromResource;
        boolean enabled;
        String text;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UiBottomSheetOption data = this.option;
        if ((dirtyFlags & 3) != 0) {
            // Selection drives the background colour chosen below; a null option is treated as not
            // selected.
            if (data != null) {
                enabled = data.isSelected();
                text = data.getLabel();
            } else {
                text = null;
                enabled = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (enabled) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // For example, a selected option resolves light_gray_2 from the container's resources,
            // and an unselected or null one resolves white.
            colorFromResource = ViewDataBinding.getColorFromResource(this.container, enabled ? R.color.light_gray_2 : R.color.white);
        } else {
            text = null;
            // Not applied: the write block below runs only when mask 3 matches, the same condition
            // that failed here.
            colorFromResource = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.labelText, text);
            // A new ColorDrawable is created on every pass, replacing whatever background the
            // container had.
            this.container.setBackground(new ColorDrawable(colorFromResource));
        }
    }
}
