/*
 * Holds the state of the phone edit form: whether a valid number was reported, the current number,
 * and the selected position in a fixed four-entry phone type list whose labels come from the
 * mapper. The validity checks read these mutable fields directly, so callers must update them
 * before asking. A mediator holds the form's validation value, seeded with an initial one.
 */
package com.obvavan.mobile.features.profile.personalInfo.phone

import androidx.lifecycle.MediatorLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserPhoneType
import com.obvavan.mobile.features.profile.personalInfo.home.PhoneTypeMapper

class PersonalInfoEditPhoneNumberViewModel(
    phoneTypeMapper: PhoneTypeMapper,
    val textProvider: TextRepository,
    val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    // ── State ────────────────────────────────────────────────────────────────
    var isEditing    = false
    var currentNumber: String? = null
    /**
     * Index into phoneTypeOptions; 0 is Other, which isPhoneTypeValid treats as no selection.
     */
    var selectedTypeIndex = 0

    val phoneTypeOptions: List<Pair<DomainUserPhoneType, String>> = listOf(
        DomainUserPhoneType.Other to phoneTypeMapper.toLabel(DomainUserPhoneType.Other),
        DomainUserPhoneType.B     to phoneTypeMapper.toLabel(DomainUserPhoneType.B),
        DomainUserPhoneType.M     to phoneTypeMapper.toLabel(DomainUserPhoneType.M),
        DomainUserPhoneType.H     to phoneTypeMapper.toLabel(DomainUserPhoneType.H)
    )

    // ── Validation mediator ──────────────────────────────────────────────────
    val validationState = MediatorLiveData<PhoneNumberFormValidation>().apply {
        value = PhoneNumberFormValidation(true, true, null, null)
    }

    /**
     * Finds the entry whose enum name is "M", which is position 2 in the list above; it would
     * return -1 only if no entry had that name.
     */
    fun findMobileTypeIndex() = phoneTypeOptions.indexOfFirst {
        it.first.name == "M"
    }

    /** A number counts once the phone field has reported a valid one (isEditing). */
    fun isPhoneAndNumberValid() = isEditing && !currentNumber.isNullOrEmpty()

    /** Position 0 (Other) is the dropdown's unselected placeholder. */
    fun isPhoneTypeValid() = selectedTypeIndex > 0
}
