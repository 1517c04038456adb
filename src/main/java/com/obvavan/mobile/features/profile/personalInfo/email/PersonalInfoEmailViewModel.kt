/*
 * Holds the add/edit email form state, the typed address and the chosen type index, both set by
 * callbacks from the view. validateForm checks those two fields and publishes the outcome to
 * validationLiveData, and buildUpdateRequest reads the same fields to build the profile update,
 * optionally with a login-email change. The order of typeOptions fixes the indices shared by the
 * labels, the type lookup and the selection. Page tracking uses separate names for adding and
 * editing.
 */
package com.obvavan.mobile.features.profile.personalInfo.email

import androidx.lifecycle.MediatorLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.extensions.isValidEmail
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserEmail
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserEmailType
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileDigitalLoginUpdateRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileEmailRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UpdateProfileSubRequest
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse

class PersonalInfoEmailViewModel(
    emailTypeMapper: EmailTypeMapper,
    val textProvider: TextRepository,
    val analyticsManager: AnalyticsManager,
) : BaseBindingViewModel() {

    /**
     * Null until onEmailChanged first runs.
     */
    var email: String? = null
    /**
     * Position in typeOptions; starts at 0, the Unknown placeholder, which validateForm rejects.
     */
    var selectedTypeIndex: Int = 0

    /**
     * Starts all-valid so no error shows before the first check.
     */
    val validationLiveData = MediatorLiveData<EmailFormValidation>().apply {
        value = EmailFormValidation(
            isEmailValid = true,
            isTypeValid = true,
            emailError = null,
            typeError = null
        )
    }

    /**
     * List order defines the indices: 0 Unknown, 1 HO, 2 BU, 3 TP.
     */
    val typeOptions: List<Pair<DomainUserEmailType, String>> = listOf(
        DomainUserEmailType.Unknown to emailTypeMapper.getLabel(DomainUserEmailType.Unknown),
        DomainUserEmailType.HO to emailTypeMapper.getLabel(DomainUserEmailType.HO),
        DomainUserEmailType.BU to emailTypeMapper.getLabel(DomainUserEmailType.BU),
        DomainUserEmailType.TP to emailTypeMapper.getLabel(DomainUserEmailType.TP)
    )

    /**
     * Labels come out in typeOptions order, so a picker position equals the index passed to
     * onSelectedTypeChanged.
     */
    fun getTypeLabels(): ArrayList<String> {
        val labels = ArrayList<String>(typeOptions.size)
        for (option in typeOptions) {
            labels.add(option.second)
        }
        return labels
    }

    /**
     * Matches by enum name; a null type or no match returns -1, and for example BU returns 2.
     */
    fun indexOfType(type: DomainUserEmailType?): Int {
        typeOptions.forEachIndexed { index, option ->
            if (option.first.name == type?.name) return index
        }
        return -1
    }

    fun validateForm(): Boolean {
        val isEmailValid = email?.isValidEmail().unboxOrFalse()
        // Index 0 is the Unknown placeholder, so a real type must be chosen.
        val isTypeValid = selectedTypeIndex > 0

        val emailError = if (isEmailValid) null
        else textProvider.getPlain("profile", "enterValidEmail")
        val typeError = if (isTypeValid) null
        else textProvider.getPlain("profile", "enterValidEmailType")

        // Writes through LiveData's value setter, so this must run on the main thread.
        validationLiveData.value = EmailFormValidation(
            isEmailValid = isEmailValid,
            isTypeValid = isTypeValid,
            emailError = emailError,
            typeError = typeError
        )

        return isEmailValid && isTypeValid
    }

    fun buildUpdateRequest(
        existingEmail: DomainUserEmail?,
        user: DomainUser?,
        includeLoginEmail: Boolean,
    ): UpdateProfileSubRequest {
        // Throws IndexOutOfBoundsException outside 0..3; after a passing validateForm the index is
        // 1 to 3, so for example 2 gives BU and the type name BU.
        val selectedType = typeOptions[selectedTypeIndex].first

        val requestEmail = ProfileEmailRequest(
            id = existingEmail?.id,
            email = email,
            type = selectedType.name,
            isPrimary = existingEmail?.isPrimary ?: false,
            // The verified flag carries over only while the address is unchanged.
            isVerified = existingEmail?.let { it.email == email && it.isVerified } ?: false
        )

        // Stays null unless includeLoginEmail is set, so the request then carries no login change.
        var loginUpdate: List<ProfileDigitalLoginUpdateRequest>? = null
        if (includeLoginEmail) {
            // With no user or no login email found, the login and Salesforce ids go out null while
            // userId still carries the new address.
            val loginEmail = user?.findLoginEmail()

            loginUpdate = listOf(
                ProfileDigitalLoginUpdateRequest(
                    digitalLoginId = loginEmail?.salesForceId,
                    loginType = loginEmail?.loginType,
                    userId = email,
                    salesforceUserId = loginEmail?.userId,
                )
            )
        }

        return UpdateProfileSubRequest(
            emailList = listOf(requestEmail),
            loginList = loginUpdate
        )
    }

    fun onEmailChanged(email: String) {
        this.email = email
    }

    fun onSelectedTypeChanged(index: Int) {
        selectedTypeIndex = index
    }

    /**
     * The page name depends on whether an existing email is being edited.
     */
    fun trackScreenView(isEdit: Boolean) {
        analyticsManager.trackPage(
            if (isEdit) "profile:personal_information:edit_email" else "profile:personal_information:add_email",
            AnalyticsManager.memberParams(),
        )
    }
}
