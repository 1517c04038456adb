/*
 * Binds a UiEliteWelcome to the item views through a bit set of pending changes. setWelcome and
 * invalidateAll set bits under the object lock and call requestRebind. executeBindings later takes
 * and clears the bits in one locked step, reads the title, description and button text from the
 * model, and writes them to the title, subtitle and action views. The constructor maps the
 * inflated view tree into slots, clears their tags, and starts with a full invalidation so the
 * first pass fills every bound view.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteWelcome;
import com.obvavan.mobileapp.R;

public class ItemEliteWelcomeBindingImpl extends ItemEliteWelcomeBinding {

    /**
     * Maps the ids of two views that carry no binding tag to slots 4 and 5 of the array built by
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemEliteWelcomeImage, 4);
        sViewsWithIds.put(R.id.itemEliteWelcomeCard, 5);
    }

    /**
     * Bit 1 marks a new welcome model and bit 2 a full invalidation; the mask 3 in executeBindings
     * covers both.
     */
    public long mDirtyFlags;

    public ItemEliteWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Button actionButton, ConstraintLayout cardLayout, TextView subtitleView, ImageView imageView, TextView titleView) {
        super(bindingComponent, root, actionButton, cardLayout, subtitleView, imageView, titleView);
    }

    public ItemEliteWelcomeBindingImpl(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ItemEliteWelcomeBindingImpl(View root, Object[] bindings) {
        // Slot 0 is the root card layout, 1 the title, 2 the subtitle, 3 the button and 4 the
        // image.
        this(null, root, (Button) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[2], (ImageView) bindings[4], (TextView) bindings[1]);
        mDirtyFlags = -1L;
        ((View) bindings[3]).setTag(null);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with bit 2 alone, so the first executeBindings matches mask 3
        // and writes the views even before any model is set.
        invalidateAll();
    }

    @Override
    public final void setWelcome(UiEliteWelcome welcome) {
        this.welcome = welcome;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing in one locked block means a setWelcome that arrives during this
            // pass leaves its bit for the next pass.
            this.mDirtyFlags = 0;
        }
        UiEliteWelcome welcomeValue = this.welcome;
        java.lang.String titleString = null;
        java.lang.String descriptionString = null;
        java.lang.String actionText = null;

        // Example: after setWelcome on a fresh binding the flags are 2|1=3, and 3&3 is non-zero,
        // so the model is read; a null model leaves all three strings null and the views are
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (welcomeValue != null) {
                titleString = welcomeValue.getTitle();
                descriptionString = welcomeValue.getDescription();
                actionText = welcomeValue.getButtonText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionText);
            TextViewBindingAdapter.setText(this.subtitleView, descriptionString);
            TextViewBindingAdapter.setText(this.titleView, titleString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Every variable id is passed to setWelcome and reported as handled.
        setWelcome((UiEliteWelcome) model);
        return true;
    }
}
