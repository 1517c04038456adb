package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiResiEvent;
import com.obvavan.mobileapp.R;

public class ResiEventItemBindingImpl extends ResiEventItemBinding  {

    /**
     * Each view id maps to a slot in the values array read by the private constructor. These ids
     * fill slots 4–9. Slot 0 is the root and slots 1–3 are the three text views written in executeBindings().
     * With 10 slots requested below, every index must stay within 0–9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.headerImage, 5);
        sViewsWithIds.put(R.id.editButton, 6);
        sViewsWithIds.put(R.id.type, 7);
        sViewsWithIds.put(R.id.status, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }

    // bit 0: bound event changed, bit 1: full rebind requested
    public long instanceDirtyFlags = -1L;

    public ResiEventItemBindingImpl(View root) {
        // The 10 is the slot count and must stay above the largest index cast in the private
        // constructor, which is 9.
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private ResiEventItemBindingImpl(View root, Object[] values) {
        super(null, root, (CardView) values[4], (TextView) values[3], (TextView) values[1], (View) values[9],
                (Button) values[6], (ImageView) values[5], (TextView) values[8], (TextView) values[2],
                (TextView) values[7]);
        description.setTag(null);
        dateTime.setTag(null);
        ((LinearLayout) values[0]).setTag(null);
        title.setTag(null);

        setRootTag(root);
        // invalidateAll() sets the flags to 2. The first pass of executeBindings() then writes every view even when no event
        // has been set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long instanceDirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the same lock. A setEvent call made while executeBindings()
            // runs sets bit 0 again, so its change is not lost.
            instanceDirtyFlags = this.instanceDirtyFlags;
            this.instanceDirtyFlags = 0L;
        }

        UiResiEvent event = this.event;

        boolean descriptionVisible = false;
        String eventDescription = null;
        String eventTitle = null;
        String eventDateTime = null;

        // 3 covers both bits: either a new event or a full rebind recomputes every value.
        if ((instanceDirtyFlags & 3L) != 0L) {

            // A null event leaves all three texts null.
            if (event != null) {
                eventTitle = event.getTitle();
                eventDateTime = event.getDisplayDateTime();
                eventDescription = event.getDescription();
            }

            // Only an empty string hides the description. "" gives true, which is flipped to
            // false, so the view is hidden. null skips this test, stays false, and is flipped to
            // true, so the view is shown.
            if (eventDescription != null) {
                descriptionVisible = eventDescription.isEmpty();
            }

            descriptionVisible = !descriptionVisible;

        }

        if ((instanceDirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(description, eventDescription);
            BindingAdaptersKt.setVisible(description, descriptionVisible);
            TextViewBindingAdapter.setText(dateTime, eventDateTime);
            TextViewBindingAdapter.setText(title, eventTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.instanceDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field here is observed, so this always reports no change.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.instanceDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setEvent(UiResiEvent event) {
        this.event = event;
        synchronized (this) {
            this.instanceDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // null passes through. A value that is not a UiResiEvent throws ClassCastException. The
        // method always returns true.
        setEvent((UiResiEvent) variable);
        return true;
    }

}
