/*
 * Fills a profile info edit row from a UiProfileInfoEditAction: label text, value text with its
 * visibility, and an icon resource. The constructor maps four views, hands labelText to the base
 * class, clears tags and forces a first bind. setProfileInfoEditAction() raises bit 0x1.
 * executeBindings() clears mDirtyFlags under the lock, reads four properties, derives the value's
 * visibility from hideTitle, and writes all views when 0x1 or 0x2 was pending.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.profile.recyclerview.UiProfileInfoEditAction;

public class ItemProfileInfoEditActionBindingImpl extends ItemProfileInfoEditActionBinding  {

    // views

    public final TextView valueText;

    public final ImageView iconView;

    /**
     * All bits are set until the constructor's call to invalidateAll() replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    public ItemProfileInfoEditActionBindingImpl(android.view.View root) {
        // Four slots: 0 is the root LinearLayout, 1 is valueText, 2 is labelText and 3 is
        // iconView.
        this(root, mapBindings(null, root, 4, null, null));
    }
    private ItemProfileInfoEditActionBindingImpl(android.view.View root, Object[] bindings) {
        super(null, root
            , (TextView) bindings[2]
            );
        // labelText is assigned by the base constructor, so its tag can only be cleared after the
        // super call returns.
        this.labelText.setTag(null);

        LinearLayout boundLayout = (LinearLayout) bindings[0];
        boundLayout.setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so a pending 0x1 is absorbed into 0x2, which the 0x3
                // mask in executeBindings() treats the same way.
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
    public final void setProfileInfoEditAction(UiProfileInfoEditAction profileInfoEditAction) {
        this.mProfileInfoEditAction = profileInfoEditAction;
        synchronized(this) {
            // OR preserves bits already pending; for example, 0x2 after construction becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means any setter call made during binding
            // schedules a further pass rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringProfileInfoEditActionTitle = null;
        boolean profileInfoEditActionHideTitle = false;
        UiProfileInfoEditAction profileInfoEditAction = mProfileInfoEditAction;
        int profileInfoEditActionIcon = 0;
        boolean profileInfoEditActionTitleVisible = false;
        java.lang.String javaLangStringProfileInfoEditActionEditInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (profileInfoEditAction != null) {
                    // read profileInfoEditAction.title
                    javaLangStringProfileInfoEditActionTitle = profileInfoEditAction.getTitle();
                    // read profileInfoEditAction.hideTitle
                    profileInfoEditActionHideTitle = profileInfoEditAction.getHideTitle();
                    // read profileInfoEditAction.editInfo
                    javaLangStringProfileInfoEditActionEditInfo = profileInfoEditAction.getEditInfo();
                    // read profileInfoEditAction.icon
                    profileInfoEditActionIcon = profileInfoEditAction.getIcon();
                }


                // This runs even when the model is null. In that case hideTitle stays false, so
                // titleVisible is true. With hideTitle true, titleVisible is false and valueText
                // gets false.
                profileInfoEditActionTitleVisible = !profileInfoEditActionHideTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // labelText receives editInfo, not title. The title goes to valueText, whose
            // visibility is set right after its text.
            TextViewBindingAdapter.setText(this.labelText, javaLangStringProfileInfoEditActionEditInfo);
            TextViewBindingAdapter.setText(this.valueText, javaLangStringProfileInfoEditActionTitle);
            BindingAdaptersKt.setVisible(this.valueText, profileInfoEditActionTitleVisible);
            // A null model passes icon 0 to setImageResource.
            BindingAdaptersKt.setImageResource(this.iconView, profileInfoEditActionIcon);
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored. The value is cast to UiProfileInfoEditAction, and a value of
        // another type throws ClassCastException.
        setProfileInfoEditAction((UiProfileInfoEditAction) variable);
        return true;
    }

}
