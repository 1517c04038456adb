/*
 * Writes the title of a UiItineraryDetailsTitle into a single TextView. The constructor maps the
 * root and title views, registers itself on the root and marks everything dirty.
 * setItineraryDetailsTitle() stores the model and raises bit 0x1. executeBindings() takes and
 * clears mDirtyFlags under the lock, then rewrites the text when either bit of 0x3 is set.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.endlessItinerary.details.UiItineraryDetailsTitle;

public class ItemItineraryDetailsTitleBindingImpl extends ItemItineraryDetailsTitleBinding  {

    // views

    public final TextView titleText;

    /**
     * All bits are set until the constructor's call to invalidateAll() replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    public ItemItineraryDetailsTitleBindingImpl(android.view.View root) {
        // mapBindings returns two slots: slot 0 holds the root LinearLayout and slot 1 holds the
        // title TextView.
        this(root, mapBindings(null, root, 2, null, null));
    }
    private ItemItineraryDetailsTitleBindingImpl(android.view.View root, Object[] bindings) {
        super(0, root, null);

        LinearLayout boundLayout = (LinearLayout) bindings[0];
        boundLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default :
            return false;
        }
    }

    @Override
    public final void setItineraryDetailsTitle(UiItineraryDetailsTitle itineraryDetailsTitle) {
        this.mItineraryDetailsTitle = itineraryDetailsTitle;
        synchronized(this) {
            // OR keeps a pending full refresh, so flags of 0x2 after construction become 0x3 here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked block means a setter that runs during binding
            // raises a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItineraryDetailsTitleTitle = null;
        UiItineraryDetailsTitle itineraryDetailsTitle = mItineraryDetailsTitle;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the local at null, and null is passed on to the TextView.
                if (itineraryDetailsTitle != null) {
                    // read itineraryDetailsTitle.title
                    javaLangStringItineraryDetailsTitleTitle = itineraryDetailsTitle.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, javaLangStringItineraryDetailsTitleTitle);
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored. Every value goes to setItineraryDetailsTitle() through a cast, so
        // an object of another type throws ClassCastException.
        setItineraryDetailsTitle((UiItineraryDetailsTitle) variable);
        return true;
    }

}
