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

    @Override
    public final boolean p(BaseBindingViewModel viewModel) {
        // Cast goes through Object, so a view model that is not a UiAccommodationPreviewInfo
        // throws ClassCastException at runtime.
        setAccommodationInfo((UiAccommodationPreviewInfo) (Object) viewModel);
        return true;
    }

    @Override
    public final void setAccommodationInfo(UiAccommodationPreviewInfo uiData) {
        this.accommodationInfo = uiData;
        synchronized (this) {
            // Bit 0x1 marks the info as changed. g() uses 0x2, and b() rebinds on either.
            dirtyFlags |= 0x1L;
        }
        a(1);
        l();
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
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AccommodationIconType icon = null;
        // Stays 0 when the info or its icon is null, and 0 is still passed to setImageResource.
        int imageResId = 0;
        String text = null;
        UiAccommodationPreviewInfo accommodationInfo = this.accommodationInfo;

        long dataCheck = dirtyFlags & 0x3L;
        if (dataCheck != 0L) {
            if (accommodationInfo != null) {
                text = accommodationInfo.text;
                icon = accommodationInfo.icon;
            }
            // The icon is checked apart from the info, so an info with no icon still binds its
            // text.
            if (icon != null) {
                imageResId = icon.getDrawableRes();
            }
        }

        if (dataCheck != 0L) {
            BindingAdaptersKt.setImageResource(this.previewImage, imageResId);
            TextViewBindingAdapter.a(this.infoText, text);
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean j(int fieldIndex, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        l();
    }
}
