/*
 * Renders a UiAccommodationPreviewInfo into an image and a text view. setAccommodationInfo() ORs
 * 0x1 into dirtyFlags, and invalidateAll() overwrites the mask with 2. executeBindings() copies
 * and clears the mask under the lock. If either bit was set, it takes the text and the icon's
 * drawable id from the info and writes both views.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiAccommodationPreviewInfo;
import com.obvavan.style.paintcode.icons.AccommodationIconType;
import com.obvavan.style.widgets.LegalTextView;

public class ItemBFAccommodationInfoPreviewBindingImpl extends ItemBFAccommodationInfoPreviewBinding {

    public long dirtyFlags;

    public ItemBFAccommodationInfoPreviewBindingImpl(View root) {
        // Three slots, 0 to 2, and no id table, so mapBindings() places every view without a
        // lookup by id.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private ItemBFAccommodationInfoPreviewBindingImpl(View root, Object[] bindings) {
        // Slot 1 is the image and slot 2 the legal text. The null fills the binding-component
        // position, third in the parent's order.
        this(root, (ImageView) bindings[1], null, (LegalTextView) bindings[2]);
        dirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Every id goes to the one setter. A value that is not a UiAccommodationPreviewInfo throws
        // ClassCastException.
        setAccommodationInfo((UiAccommodationPreviewInfo) viewModel);
        return true;
    }

    @Override
    public final void setAccommodationInfo(UiAccommodationPreviewInfo uiData) {
        this.accommodationInfo = uiData;
        synchronized (this) {
            // Bit 0x1 marks the info as changed. invalidateAll() uses 0x2, and executeBindings() rebinds on either.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    public ItemBFAccommodationInfoPreviewBindingImpl(
        View root,
        ImageView previewImage,
        DataBindingComponent bindingComponent,
        LegalTextView infoText
    ) {
        super(root, previewImage, bindingComponent, infoText);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AccommodationIconType icon = null;
        int imageResId = 0;
        String text = null;
        UiAccommodationPreviewInfo accommodationInfo = this.accommodationInfo;

        long dataCheck = dirtyFlags & 0x3L;
        if (dataCheck != 0L) {
            // With a null info, text stays null and imageResId stays 0, so both views are written
            // with those values rather than keeping a previous item's content.
            if (accommodationInfo != null) {
                text = accommodationInfo.getText();
                icon = accommodationInfo.getIcon();
            }
            // The icon can be null even when the info is not; imageResId then stays 0.
            if (icon != null) {
                imageResId = icon.getDrawable();
            }
        }

        if (dataCheck != 0L) {
            BindingAdaptersKt.setImageResource(this.previewImage, imageResId);
            TextViewBindingAdapter.setText(this.infoText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, since the mask starts at 2. It is true
            // again after each setter call.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
