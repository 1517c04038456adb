/*
 * Loads one owned unit of a property and turns it into the text shown on the resident-information
 * screen. loadData starts a coroutine in viewModelScope and fetches the property with its owned
 * units. It keeps the property, picks the unit by id, and publishes a fully built content object
 * through contentState. Labels come from the text repository, with several switched between chat
 * and call wording. trackScreen is separate and must be called by the screen itself.
 */
package com.obvavan.mobile.features.profile.residenceInformation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.usecase.GetOwnedPropertiesUseCase
import kotlinx.coroutines.launch

class ProfileResidenceInformationViewModel(
    private val getOwnedPropertiesUseCase: GetOwnedPropertiesUseCase,
    private val contentMapper: ProfilePersonalInformationContentMapper,
    private val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * Set by loadData before the unit lookup, so it holds the property even when no unit matches.
     * Reading it before the coroutine reaches that point throws.
     */
    internal lateinit var residentProperty: DomainProperty
    /**
     * Stays null until a load finds the unit, and each successful load replaces the whole object,
     * so observers redraw at once.
     */
    val contentState = mutableStateOf<UiProfileResidenceInformationContent?>(null)

    /**
     * Each call launches its own coroutine, so overlapping calls can finish in any order and the
     * last one to finish sets contentState.
     */
    fun loadData(propertyCode: String, unitId: String) {
        viewModelScope.launch {
            val propUnits = getOwnedPropertiesUseCase.getOwnedPropertyWithUnits(propertyCode)
            residentProperty = propUnits.domainProperty
            // Nothing is shown when the requested unit is not among the owned units
            val unit = propUnits.ownedUnits.find { it.unitId == unitId } ?: return@launch

            // This flag picks the variant for four texts. For example, false selects
            // "emergencyContactCallDescription", "callUsLabel", "callUsCTA" and
            // "preferredContactCallDescription".
            val isChatAvailable = propUnits.domainProperty.isChatAvailable

            // All keys come from the "resiProfile" group except the button text, which uses
            // "global".
            contentState.value = UiProfileResidenceInformationContent(
                title = contentMapper.textRepository.getText("resiProfile", "residentInformation"),
                homeAccountNumberLabel = contentMapper.textRepository.getText(
                    "resiProfile",
                    "houseAccountNumber"
                ),
                homeAccountNumber = unit.houseAccountNumber,
                residentContactLabel = contentMapper.textRepository.getText(
                    "resiProfile",
                    "residentContact"
                ),
                preferredEmailLabel = contentMapper.textRepository.getText(
                    "resiProfile",
                    "preferredEmail"
                ),
                preferredEmail = unit.preferredEmail,
                preferredPhoneLabel = contentMapper.textRepository.getText(
                    "resiProfile",
                    "preferredPhone"
                ),
                preferredPhone = unit.preferredPhone,
                emergencyContactLabel = contentMapper.textRepository.getText(
                    "resiProfile",
                    "emergencyContact"
                ),
                emergencyContactDescription = contentMapper.textRepository.getText(
                    "resiProfile",
                    if (isChatAvailable) "emergencyContactChatDescription" else "emergencyContactCallDescription"
                ),
                emergencyContactNameLabel = contentMapper.textRepository.getText("resiProfile", "name"),
                emergencyContactName = unit.emergencyContactName,
                emergencyContactPhoneLabel = contentMapper.textRepository.getText(
                    "resiProfile",
                    "phone"
                ),
                emergencyContactPhone = unit.emergencyContactPhone,
                chatWithUsLabel = contentMapper.textRepository.getText(
                    "resiProfile",
                    if (isChatAvailable) "chatWithUsLabel" else "callUsLabel"
                ),
                chatWithUsButton = contentMapper.textRepository.getText(
                    "global",
                    if (isChatAvailable) "chatWithUsCTA" else "callUsCTA"
                ),
                residentContactDescription = contentMapper.textRepository.getText(
                    "resiProfile",
                    if (isChatAvailable) "preferredContactChatDescription" else "preferredContactCallDescription"
                )
            )
        }
    }

    /**
     * Sends a fixed screen name with site_section "profile"; nothing in loadData calls it.
     */
    fun trackScreen() {
        analyticsManager.trackScreenWithMap("profile:residence:resident_information", mapOf("site_section" to "profile"))
    }
}
