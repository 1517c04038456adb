/*
 * Concrete binding that copies the description of a UiEliteBenefitDesc into descText.
 * setBenefitDesc marks bit 0x1 and schedules a rebind, and invalidateAll marks 0x2.
 * executeBindings clears the bits under the lock and rewrites the text when either bit was set,
 * using null when no model is present.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteBenefitDesc;

public class ItemEliteBenefitDescBindingImpl extends ItemEliteBenefitDescBinding  {

    public ItemEliteBenefitDescBindingImpl(View root) {
        // No id table is passed, so both views come from binding tags in a two-slot array: slot 0
        // is the root and slot 1 the description text.
        this(root, mapBindings(null, root, 2, null, null));
    }
    private ItemEliteBenefitDescBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (TextView) bindings[1]
            );
        this.descText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, Object model) {
        // Variable id 1 is the same id that setBenefitDesc passes to notifyPropertyChanged; other
        // ids return false.
        if (1 == variableId) {
            setBenefitDesc((UiEliteBenefitDesc) model);
            return true;
        }
        return false;
    }

    @Override
    public final void setBenefitDesc(UiEliteBenefitDesc BenefitDesc) {
        this.mBenefitDesc = BenefitDesc;
        // The lock guards only the bit update; the model field is written just before it, outside
        // the lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UiEliteBenefitDesc benefitDesc = mBenefitDesc;
        String benefitDescDescription = null;

        // Mask 0x3 covers both the model bit and the full-rebind bit, so either a new model or
        // invalidateAll triggers the write.
        if ((dirtyFlags & 0x3L) != 0) {

                if (benefitDesc != null) {
                    // read benefitDesc.description
                    benefitDescDescription = benefitDesc.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descText, benefitDescDescription);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): benefitDesc
        flag 1 (0x2L): null
    flag mapping end*/
}
