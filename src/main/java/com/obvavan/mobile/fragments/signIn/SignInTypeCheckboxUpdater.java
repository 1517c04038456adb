package com.obvavan.mobile.fragments.signIn;

import com.obvavan.mobile.datamodule.data.db.enums.SignInType;

public final class SignInTypeCheckboxUpdater {
    public final SignInFragment fragment;

    public SignInTypeCheckboxUpdater(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }

    /**
     * A null type maps to -1. That case, and any type whose mapping is neither 1 nor 2, leaves
     * both options untouched. Mapping 1 (email) checks the email option and 2 (phone) the phone option.
     */
    public void updateCheckedState(SignInType signInType) {
        int typeIndex = signInType == null ? -1 : signInType.ordinal() + 1;
        if (typeIndex != 1) {
            if (typeIndex != 2) {
                return;
            }
            this.fragment.getBinding().signInPhoneRadioButton.setChecked(true);
        } else {
            this.fragment.getBinding().signInEmailRadioButton.setChecked(true);
        }
    }
}
