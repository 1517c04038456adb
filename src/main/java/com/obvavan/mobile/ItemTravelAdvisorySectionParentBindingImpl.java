package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview.UiTravelAdvisorySectionParent;
import com.obvavan.mobileapp.R;

/**
 * Binds one travel advisory section parent, its title and icon. Nothing here is observed, so only
 * setSectionParent and a full rebind cause updates.
 */
public class ItemTravelAdvisorySectionParentBindingImpl extends ItemTravelAdvisorySectionParentBinding {

    // bit 0: section parent changed, bit 1: full rebind requested
    public long dirtyFlags;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.travelAdvisorySectionParentTopLine, 3);
        viewIndexMap.put(R.id.travelAdvisorySectionParentArrow, 4);
    }

    public ItemTravelAdvisorySectionParentBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, TextView textView, View view2) {
        super(dataBindingComponent, view, imageView, imageView2, textView, view2);
    }

    @Override
    public final void b() {
        // Flags are copied and cleared under the lock before any field is read. A setter that runs
        // during this pass then leaves a fresh bit and causes another pass instead of being lost.
        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        UiTravelAdvisorySectionParent item = this.sectionParent;
        String textString = null;
        Integer iconInet = null;
        int iconInt = 0;
        // Mask 3 covers both the section-parent bit and the full-rebind bit.
        if ((flags & 3) != 0) {
            if (item != null) {
                textString = item.title;
                iconInet = item.icon;
            }
            // A null item or a null icon leaves iconInt at 0 and the title at null.
            if (iconInet != null) {
                iconInt = iconInet;
            }
        }

        if ((flags & 3) != 0) {
            BindingAdaptersKt.setIconResource(this.trailingImage, iconInt);
            TextViewBindingAdapter.a(this.titleText, textString);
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
    public final void g() {
        synchronized (this) {
            // This assigns rather than ORs, because the full-rebind bit already covers bit 0.
            dirtyFlags = 2;
        }
        l();
    }

    @Override
    public final boolean j(int variableId, int fieldId, Object observable) {
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel model) {
        // A model of any other type fails this cast with ClassCastException.
        setSectionParent((UiTravelAdvisorySectionParent) (Object) model);
        return true;
    }

    @Override
    public final void setSectionParent(UiTravelAdvisorySectionParent sectionParent) {
        // The field is written before the flag is set, so a set bit always means the new value is
        // in place.
        this.sectionParent = sectionParent;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        a(1);
        l();
    }
}
