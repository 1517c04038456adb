/*
 * Binds a travel advisory section parent item to its layout, putting the item's title into a text
 * view and its icon resource into the trailing image. setSectionParent() or setVariable() stores
 * the item, sets bit 0 of dirtyFlags and schedules a rebind. invalidateAll() sets bit 1 instead.
 * executeBindings() takes and clears the flags under the object lock, then writes the item's
 * values into the views when either bit is set. No observable fields are watched, so a change
 * inside the same item object reaches the views only after the item is set again or
 * invalidateAll() is called.
 */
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

public class ItemTravelAdvisorySectionParentBindingImpl extends ItemTravelAdvisorySectionParentBinding {

    // bit 0: section parent changed, bit 1: full rebind requested
    public long dirtyFlags;
    /**
     * The two id-only views map to slots 3 and 4 of the bindings array; slots 0 to 2 hold the root
     * and the two tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.travelAdvisorySectionParentTopLine, 3);
        viewIndexMap.put(R.id.travelAdvisorySectionParentArrow, 4);
    }

    public ItemTravelAdvisorySectionParentBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, TextView textView, View view2) {
        super(dataBindingComponent, view, imageView, imageView2, textView, view2);
    }

    public ItemTravelAdvisorySectionParentBindingImpl(View root) {
        // mapBindings collects the layout's views into an array of 5 slots and places the two ids
        // from viewIndexMap at the indexes given there.
        this(root, mapBindings(null, root, 5, null, viewIndexMap));
    }

    private ItemTravelAdvisorySectionParentBindingImpl(View root, Object[] bindings) {
        this(null, root, (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (View) bindings[3]);
        // All bits start set; invalidateAll() below replaces them with 2, the full-rebind bit, so
        // the first executeBindings() fills every view.
        dirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding after the bound views' binding tags have been cleared
        // above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a setter running during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        UiTravelAdvisorySectionParent item = this.sectionParent;
        String textString = null;
        Integer iconInet = null;
        int iconInt = 0;
        // Bit 0 or bit 1 is set: after setSectionParent() the flags are 1, and after
        // invalidateAll() they are 2. Both 1 & 3 and 2 & 3 are non-zero.
        if ((flags & 3) != 0) {
            if (item != null) {
                textString = item.getTitle();
                iconInet = item.getIcon();
            }
            // A null item or a null icon leaves iconInt at 0, and that 0 is passed to
            // setImageResource as is.
            if (iconInet != null) {
                iconInt = iconInet;
            }
        }

        if ((flags & 3) != 0) {
            BindingAdaptersKt.setImageResource(this.trailingImage, iconInt);
            TextViewBindingAdapter.setText(this.titleText, textString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Any variableId is accepted and the model is cast without a check, so an object of
        // another type throws ClassCastException; a null clears the item on the next pass.
        setSectionParent((UiTravelAdvisorySectionParent) model);
        return true;
    }

    @Override
    public final void setSectionParent(UiTravelAdvisorySectionParent sectionParent) {
        this.sectionParent = sectionParent;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
