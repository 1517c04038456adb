/*
 * Binds a UiSectionHeader's title into a LinearLayout header row. setSectionHeader, reached
 * directly or through setVariable with any id, stores the header, sets bit 1 and requests a
 * rebind, and invalidateAll sets bit 2. executeBindings clears the flags under the lock and, when
 * either bit is set, writes the title, or null text when the header is null.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.privateRetreats.adapter.UiSectionHeader;
import com.obvavan.style.widgets.LegalTextView;

public class PrivateRetreatsHomeSectionBindingImpl extends PrivateRetreatsHomeSectionBinding  {

    /**
     * All bits set (-1) means "dirty" until the first pass of executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public PrivateRetreatsHomeSectionBindingImpl(View view) {
        // Two slots, the root and the title, both found without an id map.
        this(view, mapBindings(null, view, 2, null, null));
    }

    private PrivateRetreatsHomeSectionBindingImpl(View view, Object[] bindings) {
        // Slot 1 is passed to the parent as titleText.
        super(null, view, (LegalTextView) bindings[1] );
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // The first pass binds the title even if no header is ever set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 survives the mask of 3, so the next pass rebinds the title even without a new
            // header.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int sourceId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long changedFlags;
        String title = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The locked copy-and-clear keeps a bit set during the pass for the next pass.
            this.mDirtyFlags = 0L;
        }
        UiSectionHeader sectionHeader = mSectionHeader;
        // After construction 2 & 3 = 2, and after setSectionHeader 1 & 3 = 1; either one rebinds.
        changedFlags = dirtyFlags & 3L;
        if(changedFlags != 0L) {
            if(sectionHeader != null) {
                // read sectionHeader.title
                title = sectionHeader.getTitle();
            }
        }

        if(changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final void setSectionHeader(UiSectionHeader SectionHeader) {
        this.mSectionHeader = SectionHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is reported to listeners before the pass is scheduled.
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object vm) {
        // Any id is accepted; an argument of another type throws ClassCastException.
        setSectionHeader((UiSectionHeader) vm);
        return true;
    }
}
