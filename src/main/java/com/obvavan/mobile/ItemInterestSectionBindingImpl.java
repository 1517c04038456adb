/*
 * Binds a UiInterestsSection to a header row: its title goes to the TextView, and one of two
 * indicator icons goes to the ImageView depending on whether the section is expanded.
 * executeBindings takes the pending flags and reads the title and expanded state. It then adds a
 * local bit, 8 for expanded or 4 for collapsed, so that only the matching indicator getter is
 * called. The chosen Integer is unboxed, with null turned into 0, and passed to the app's
 * setImageResource adapter along with the title.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.adapter.UiInterestsSection;

public class ItemInterestSectionBindingImpl extends ItemInterestSectionBinding {

    public long mDirtyFlags = -1L;

    public ItemInterestSectionBindingImpl(View view) {
        this(view, mapBindings(null, view, 3, null, null));
    }

    private ItemInterestSectionBindingImpl(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[2], (TextView) bindings[1]);
        iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setSection(UiInterestsSection uiInterestsSection) {
        this.section = uiInterestsSection;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The false default makes a missing model take the collapsed branch.
        boolean expandedValue = false;
        UiInterestsSection uiInterestsSection = this.section;
        String titleValue = null;
        long dataBindingLong = 3;

        if ((dirtyFlags & dataBindingLong) != 0) {
            if (uiInterestsSection != null) {
                titleValue = uiInterestsSection.getTitle();
                expandedValue = uiInterestsSection.getExpanded();
            }
            // Bits 4 and 8 are added only to the local copy and never to mDirtyFlags, so they
            // choose a branch for this pass without leaving bindings pending.
            if ((dirtyFlags & dataBindingLong) != 0) {
                if (expandedValue) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        }

        java.lang.Integer ExpandedIndicatorIconValue = null;
        java.lang.Integer collapsedIndicatorIconValue = null;

        // Example: flags 3 with expanded true give 3|8=11; 11&8 reads getExpandedIndicator, and
        // 11&4 is 0, so the collapsed getter is skipped.
        if ((dirtyFlags & 8) != 0) {
            if (uiInterestsSection != null) {
                ExpandedIndicatorIconValue = uiInterestsSection.getExpandedIndicator();
            }
        }
        // With no model this branch is taken but nothing is read, so the icon resolves to 0.
        if ((dirtyFlags & 4) != 0) {
            if (uiInterestsSection != null) {
                collapsedIndicatorIconValue = uiInterestsSection.getCollapsedIndicator();
            }
        }
        int object = 0;
        if ((dirtyFlags & dataBindingLong) != 0) {
            java.lang.Integer expandedImageIcon;
            if (expandedValue) {
                expandedImageIcon = ExpandedIndicatorIconValue;
            } else {
                expandedImageIcon = collapsedIndicatorIconValue;
            }

            // Guards the unboxing, since assigning a null Integer to the int would throw
            // NullPointerException.
            if (expandedImageIcon != null) {
                object = expandedImageIcon;
            }
        }
        if ((dirtyFlags & dataBindingLong) != 0) {
            BindingAdaptersKt.setImageResource(this.iconView, object);
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 2, which matches mask 3, so title, expanded state and indicator are
            // all read again.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseBindingViewModel) {
        // Only id 1 is accepted, the same id that setSection passes to notifyPropertyChanged; any
        // other id returns false.
        if (variableId == 1) {
            setSection((UiInterestsSection) baseBindingViewModel);
            return true;
        }
        return false;
    }
}
