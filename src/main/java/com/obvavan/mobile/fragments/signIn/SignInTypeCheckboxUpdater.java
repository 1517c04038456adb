package com.obvavan.mobile.fragments.signIn;

import com.obvavan.mobile.databinding.FragmentSignInBinding;
import com.obvavan.mobile.datamodule.data.db.enums.SignInType;

public final class SignInTypeCheckboxUpdater {
    public final SignInFragment fragment;

    public SignInTypeCheckboxUpdater(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }

    /**
     * A null type maps to -1. That case, and any type whose mapping is neither 1 nor 2, leaves
     * both options untouched. Mapping 1 checks the primary option and 2 checks the secondary.
     */
    public void updateCheckedState(SignInType signInType) {
        int i = signInType == null ? -1 : SignInFragment$setupListeners$3$1.WhenMappings.$SwitchMap$com$obvavan$mobile$datamodule$data$db$enums$SignInType[signInType.ordinal()];
        if (i != 1) {
            if (i != 2) {
                return;
            }
            ((FragmentSignInBinding) this.fragment.getBinding()).secondarySignInOption.setChecked(true);
        } else {
            ((FragmentSignInBinding) this.fragment.getBinding()).primarySignInOption.setChecked(true);
        }
    }
}
