/*
 * Builds the resident ID page model by merging three sources for one owned property: the loaded
 * property, the domain user and the MCM property data. The first two are converted from reactive
 * types to Flows and combined into a UiResidentIdPageContent holding the resident's name, a
 * property label and the contact section. The third is then combined in to set the background
 * image URL. Header and button text comes from the text repository by section and key.
 */
package com.obvavan.mobile.features.residence.shared.residentId

import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.datamodule.data.mcmProperty.MCMPropertyRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelWrapper
import com.obvavan.mobile.features.residence.adapter.UiContactSection
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobile.features.residence.shared.residentId.model.UiResidentIdPageContent
import com.obvavan.mobileapp.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.reactive.asFlow

class GetResidentIdPageContent(
    private val loadPropertyUseCase: LoadPropertyUseCase,
    private val mcmPropertyRepository: MCMPropertyRepository,
    private val getDomainUserUseCase: GetDomainUserUseCase,
    private val textProvider: TextRepository,
) {
    /**
     * propertyCode selects the property to load and the MCM record. Together with ownedPropertyId
     * it also picks the owned unit whose number follows the property name in the label. The
     * returned Flow emits nothing until all three sources have emitted at least once, then emits
     * again whenever any of them emits.
     */
    suspend fun getData(ownedPropertyId: String, propertyCode: String): Flow<UiResidentIdPageContent> {
        // The contact list keeps its order: the styled "hereToHelp" header comes first, then a
        // contact section whose call and email actions use the property's phone number and email
        // address.
        return loadPropertyUseCase.execute(propertyCode)
            .toFlowable()
            .asFlow()
            .combine(getDomainUserUseCase.execute().toFlowable().asFlow(),
                { wrapper: UiAboutHotelWrapper, user: DomainUser ->
                    UiResidentIdPageContent(
                        residentName = user.fullName,
                        propertyName = "${wrapper.property.name}, ${user.ownedProperties.firstOrNull { it.propertyCode == propertyCode && it.propertyOwnedId == ownedPropertyId }?.unitNumber}",
                        contactSectionItems = arrayListOf(
                            UiStyleableText(
                                id = "contactSectionHeader",
                                text = textProvider.getPlain("resiHome", "hereToHelp"),
                                style = R.style.fs2_body_small_overlay_text_view,
                                paddingStart = R.dimen.spacing_default,
                                paddingEnd = R.dimen.spacing_large,
                                paddingTop = R.dimen.spacing_default,
                                paddingBottom = R.dimen.spacing_large
                            ),
                            UiContactSection(
                                name = wrapper.property.name,
                                phoneText = textProvider.getText("propertyDetail", "call"),
                                emailText = textProvider.getText("propertyDetail", "email"),
                                phoneAction = CallAction(wrapper.property.phoneNumber),
                                emailAction = EmailAction(wrapper.property.email)
                            )
                        )
                    )
                })
            .combine(mcmPropertyRepository.getData(propertyCode),
                { residentData, mcmData ->
                    residentData.backgroundImageUrl = mcmData?.homeScreenBackground.orEmpty()
                    // The object from the first combine is changed in place and returned, not
                    // copied, so a later MCM emission overwrites the URL on that same instance. A
                    // null MCM result yields an empty URL.
                    residentData
                })
    }
}
