/*
 * Binds the icon of a UiProfileInterestEditAction into an ImageView inside a CardView. The
 * RecyclerView found through sViewsWithIds is only handed to the base class. The constructor maps
 * three views and forces a first bind. setProfileInterestEditAction() raises bit 0x1 in
 * mDirtyFlags and requests a rebind. executeBindings() clears the flags under the lock and sets
 * the icon resource when 0x1 or 0x2 was pending.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.profile.recyclerview.UiProfileInterestEditAction;
import com.obvavan.mobileapp.R;

public class ItemProfileInterestEditActionBindingImpl extends ItemProfileInterestEditActionBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the view with id editInfoRecyclerView into slot 2 of the mapBindings array.
        sViewsWithIds.put(R.id.editInfoRecyclerView, 2);
    }
    // views

    public final ImageView iconView;

    /**
     * All bits are set until the constructor's call to invalidateAll() replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    public ItemProfileInterestEditActionBindingImpl(android.view.View root) {
        // Three slots: 0 is the root CardView, 1 is iconView and 2 is the RecyclerView.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private ItemProfileInterestEditActionBindingImpl(android.view.View root, Object[] bindings) {
        super(null, root
            , (RecyclerView) bindings[2]
            );

        CardView boundLayout = (CardView) bindings[0];
        boundLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        // invalidateAll() leaves 0x2 pending, so hasPendingBindings() reports true until the first
        // bind.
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
    public final void setProfileInterestEditAction(UiProfileInterestEditAction profileInterestEditAction) {
        this.mProfileInterestEditAction = profileInterestEditAction;
        synchronized(this) {
            // OR keeps a pending full refresh; for example, 0x2 plus this bit gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The reset happens inside the lock together with the read, so bits raised during
            // binding survive for the next pass.
            mDirtyFlags = 0;
        }
        int profileInterestEditActionIcon = 0;
        UiProfileInterestEditAction profileInterestEditAction = mProfileInterestEditAction;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, the icon stays 0 and 0 is passed to setImageResource.
                if (profileInterestEditAction != null) {
                    // read profileInterestEditAction.icon
                    profileInterestEditActionIcon = profileInterestEditAction.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setImageResource(this.iconView, profileInterestEditActionIcon);
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is not consulted. The cast to UiProfileInterestEditAction throws
        // ClassCastException for a value of another type.
        setProfileInterestEditAction((UiProfileInterestEditAction) variable);
        return true;
    }

}
