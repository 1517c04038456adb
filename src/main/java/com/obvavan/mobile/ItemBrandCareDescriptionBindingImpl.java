/*
 * Binds a UiBrandCareInfo to a brand-care description item, writing its description string into
 * descriptionText. setBrandCareInfo() and invalidateAll() each set a bit in mDirtyFlags and call
 * requestRebind(). executeBindings() later takes and clears those bits under the lock and, when
 * either bit was set, reads the description and writes it to the view. The one-argument
 * constructor collects the views with mapBindings() and ends with a full invalidation, so the
 * first pass always binds.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareInfo;
import com.obvavan.mobileapp.R;

public class ItemBrandCareDescriptionBindingImpl extends ItemBrandCareDescriptionBinding {

    /**
     * Bit 0x1 marks brandCareInfo as changed, and bit 0x2 marks a full rebind requested by invalidateAll(). It
     * is only read or written under the lock on this.
     */
    public long mDirtyFlags;


    /**
     * Maps view ids to slots in the mapBindings() array for slots 2 to 6. Slot 0 is the root and
     * slot 1 is the tagged view whose tag the private constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.brandCareDesBgImage, 2);
        sViewsWithIds.put(R.id.brandCareBottomGradient, 3);
        sViewsWithIds.put(R.id.brandCareDesLogo, 4);
        sViewsWithIds.put(R.id.brandCareTopGradient, 5);
        sViewsWithIds.put(R.id.brandCareDesText, 6);
    }


    public ItemBrandCareDescriptionBindingImpl(DataBindingComponent bindingComponent, View root
            , View bottomGradient
            , ImageView backgroundImage
            , TextView logoText
            , TextView descriptionText
            , View topGradient
    ) {
        super(bindingComponent, root, bottomGradient, backgroundImage, logoText, descriptionText, topGradient);
    }

    /**
     * Inflation entry point: mapBindings() scans root into a 7-slot array, with slot 0 for the
     * root, slot 1 for the tagged view and slots 2 to 6 from sViewsWithIds.
     */
    public ItemBrandCareDescriptionBindingImpl(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ItemBrandCareDescriptionBindingImpl(View root, Object[] bindings) {
        // Slots are handed over by position: 3 to bottomGradient, 2 to backgroundImage, 6 to
        // logoText, 1 to descriptionText and 5 to topGradient.
        this(null, root, (View) bindings[3], (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[1], (View) bindings[5]);
        // This value lasts only until invalidateAll() at the end of the constructor replaces it
        // with 0x2 and schedules the first executeBindings().
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setBrandCareInfo(com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareInfo BrandCareInfo) {
        this.brandCareInfo = BrandCareInfo;
        synchronized(this) {
            // The flag is set under the lock so it cannot interleave with executeBindings() copying and clearing
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1 to listeners. requestRebind() then schedules executeBindings()
        // instead of touching the view right away.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter running during the rest of
        // this method sets a fresh bit and gets its own pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareInfo BrandCareInfo = this.brandCareInfo;
        java.lang.String BrandCareInfoWelcomeDescription = null;

        // 0x3 covers both the setter bit and the invalidateAll() bit, and zero flags leave the
        // view untouched. If brandCareInfo is null, the description stays null and null is what
        // gets written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (BrandCareInfo != null) {
                    // read BrandCareInfo.welcomeDescription
                    BrandCareInfoWelcomeDescription = BrandCareInfo.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, BrandCareInfoWelcomeDescription);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll() call until the next executeBindings() clears
            // the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. The rebind still happens
            // because 0x2 alone passes the 0x3 test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // variableId is not checked. The model must be a UiBrandCareInfo or null, or the cast
        // throws ClassCastException; every call that gets past the cast returns true.
        this.setBrandCareInfo((UiBrandCareInfo) model);
        return true;
    }
}
