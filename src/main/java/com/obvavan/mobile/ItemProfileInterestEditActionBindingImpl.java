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

    /**
     * editInfoRecyclerView takes slot 2 so it can be handed to the superclass. Slots 0 and 1 are
     * the card root and the icon.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.editInfoRecyclerView, 2);
    }
    // views

    public final ImageView iconView;

    /**
     * All bits are set until the constructor's call to g() replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    public ItemProfileInterestEditActionBindingImpl(android.view.View root) {
        // 3 is the slot count, covering indices 0 to 2.
        this(root, ViewDataBinding.i(root, 3, null, sViewsWithIds));
    }
    private ItemProfileInterestEditActionBindingImpl(android.view.View root, Object[] bindings) {
        super(null, root
            , (RecyclerView) bindings[2]
            );

        CardView boundLayout = (CardView) bindings[0];
        boundLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        o(root);
        g();
    }

    @Override
    public final void g() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        l();
    }

    @Override
    public final boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        default :
            return false;
        }
    }

    @Override
    public final void setProfileInterestEditAction(UiProfileInterestEditAction profileInterestEditAction) {
        this.mProfileInterestEditAction = profileInterestEditAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(1);
        l();
    }


    @Override
    public final void b() {
        // Flags are copied and cleared under the lock. A setter running during the pass raises
        // them again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int profileInterestEditActionIcon = 0;
        UiProfileInterestEditAction profileInterestEditAction = mProfileInterestEditAction;

        if ((dirtyFlags & 0x3L) != 0) {

                // Only the icon is read, and a null action passes icon 0.
                if (profileInterestEditAction != null) {
                    // read profileInterestEditAction.icon
                    profileInterestEditActionIcon = profileInterestEditAction.icon;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setImageRes(this.iconView, profileInterestEditActionIcon);
        }
    }
    @Override
    public final boolean p(BaseBindingViewModel variable) {
        // The cast is unchecked: null binds as null, and any other type throws ClassCastException.
        setProfileInterestEditAction((UiProfileInterestEditAction) (Object) variable);
        return true;
    }

}
