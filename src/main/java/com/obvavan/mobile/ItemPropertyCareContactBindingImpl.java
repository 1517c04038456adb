/*
 * Puts the title and button text of a UiPropertyCareContact into a description TextView and an
 * action Button. The constructor maps three views, passes both to the base class, clears their
 * tags and forces a first bind. setPropertyCareContact() ORs bit 0x1 into mDirtyFlags and requests
 * a rebind. executeBindings() takes and clears the flags under the lock, then writes both texts
 * when 0x1 or 0x2 was pending.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiPropertyCareContact;

public class ItemPropertyCareContactBindingImpl extends ItemPropertyCareContactBinding  {

    /**
     * All bits are set until the constructor's call to invalidateAll() replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    public ItemPropertyCareContactBindingImpl(android.view.View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is descriptionText and 2 is actionButton.
        this(root, mapBindings(null, root, 3, null, null));
    }
    private ItemPropertyCareContactBindingImpl(android.view.View root, Object[] bindings) {
        // Slot 2 goes in first because the base constructor takes the button before the
        // description.
        super(null, root
            , (Button) bindings[2]
            , (TextView) bindings[1]
            );

        ConstraintLayout boundLayout = (ConstraintLayout) bindings[0];
        boundLayout.setTag(null);
        // These fields are set by the base constructor, so their tags can only be cleared
        // afterwards.
        this.actionButton.setTag(null);
        this.descriptionText.setTag(null);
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
    public final void setPropertyCareContact(UiPropertyCareContact propertyCareContact) {
        this.mPropertyCareContact = propertyCareContact;
        synchronized(this) {
            // OR keeps earlier bits: after construction 0x2 becomes 0x3, and after a completed
            // bind 0 becomes 0x1.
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
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringPropertyCareContactButtonText = null;
        java.lang.String propertyCareContactTitle = null;
        UiPropertyCareContact propertyCareContact = mPropertyCareContact;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, both texts remain null and are passed on as null.
                if (propertyCareContact != null) {
                    // read propertyCareContact.title
                    propertyCareContactTitle = propertyCareContact.getTitle();
                    // read propertyCareContact.buttonText
                    javaLangStringPropertyCareContactButtonText = propertyCareContact.getButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Button extends TextView, so the TextView adapter sets its label.
            TextViewBindingAdapter.setText(this.actionButton, javaLangStringPropertyCareContactButtonText);
            TextViewBindingAdapter.setText(this.descriptionText, propertyCareContactTitle);
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored, and the value is cast to UiPropertyCareContact.
        setPropertyCareContact((UiPropertyCareContact) variable);
        return true;
    }

}
