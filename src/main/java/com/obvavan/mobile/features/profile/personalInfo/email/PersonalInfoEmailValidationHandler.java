/*
 * Takes an EmailFormValidation result and shows field errors on whichever email fragment the
 * handler was built for. Variant 0 expects the edit fragment and checks both the address and the
 * type. Any other variant expects the view fragment and checks only the type dropdown. The
 * fragment is stored as the common ViewBindingFragment base and cast per variant, so pairing a
 * variant with the wrong fragment throws ClassCastException. It returns Unit so that it can serve
 * as a Kotlin one-argument callback.
 */
package com.obvavan.mobile.features.profile.personalInfo.email;

import com.obvavan.core.presentation.base.ViewBindingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PersonalInfoEmailValidationHandler implements Function1 {
    // Selects which of the merged validation handlers runs
    public final int variant;
    public final ViewBindingFragment fragment;

    public PersonalInfoEmailValidationHandler(ViewBindingFragment viewBindingFragment, int variant) {
        this.variant = variant;
        this.fragment = viewBindingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object validation) {
        ViewBindingFragment viewBindingFragment = this.fragment;
        switch (this.variant) {
            case 0:
                EmailFormValidation emailFormValidation = (EmailFormValidation) validation;
                PersonalInfoEditEmailFragment personalInfoEditEmailFragment = (PersonalInfoEditEmailFragment) viewBindingFragment;
                // The two checks are independent, so an invalid address and an invalid type each
                // show their own error in the same pass; fields that are valid are left as they
                // are, not cleared.
                if (!emailFormValidation.isEmailValid()) {
                    personalInfoEditEmailFragment.getBinding().emailInput.showError(emailFormValidation.getEmailError());
                }
                if (!emailFormValidation.isTypeValid()) {
                    personalInfoEditEmailFragment.getBinding().emailTypeDropdown.showError(emailFormValidation.getTypeError());
                }
                return Unit.INSTANCE;
            default:
                EmailFormValidation emailFormValidation2 = (EmailFormValidation) validation;
                // The address result is not consulted on this path; only the type dropdown can
                // receive an error here.
                PersonalInfoViewEmailFragment personalInfoViewEmailFragment = (PersonalInfoViewEmailFragment) viewBindingFragment;
                if (!emailFormValidation2.isTypeValid()) {
                    personalInfoViewEmailFragment.getBinding().emailTypeDropdown.showError(emailFormValidation2.getTypeError());
                }
                return Unit.INSTANCE;
        }
    }
}
