/*
 * Converts the raw content from GetHomeBottomSheetContent into the BottomSheetUiModel the sheet
 * draws, adding text lookups and a flag read from encrypted preferences. map derives each
 * visibility flag from the content. It hands the residence row's target to residenceNavArgs, which
 * picks one of the three ResidenceNavArgs cases by how many properties are owned and whether the
 * single one has digital access.
 */
package com.obvavan.mobile.redesign.bottomSheet.domain

import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.OwnedPropertyWrapper
import com.obvavan.mobile.datamodule.domain.usecase.getSingleResidence
import com.obvavan.mobile.datamodule.domain.userRepository.model.noUser
import com.obvavan.mobile.datamodule.extensions.isActivityCalendarRedesignEnabled
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.bottomSheet.model.BottomSheetUiModel
import com.obvavan.mobile.redesign.bottomSheet.model.HomeBottomSheetUiContent
import com.obvavan.mobile.redesign.bottomSheet.model.ResidenceNavArgs

/**
 * Turns the fetched menu content into the sheet's model: the "menu" texts of its rows, which
 * sections show, and where the residence row leads.
 */
class HomeBottomSheetUiMapper(
    val textRepository: TextRepository,
    val encryptedSharedPrefManager: EncryptedSharedPrefManager,
) {
    /**
     * Each text is looked up in the "menu" group under its own key; for example, "home" maps to
     * getText("menu", "home"). The residence menu shows when at least one property is owned, and
     * the guest calendar shows when any reservation is of YACHT type. Sign-in is judged by
     * comparing the user with noUser. isVisible keeps its default of false.
     */
    fun map(content: HomeBottomSheetUiContent): BottomSheetUiModel {
        // The content holds untyped lists, so these casts only check that each value is a List. An
        // element of the wrong type fails only later, when the element is used.
        @Suppress("UNCHECKED_CAST")
        val ownedProperties = content.ownedPropertyWrapper as List<OwnedPropertyWrapper>
        @Suppress("UNCHECKED_CAST")
        val reservations = content.reservations as List<DomainReservation>
        return BottomSheetUiModel(
            texts = MENU_TEXT_KEYS.associateWith { textRepository.getText("menu", it) },
            uiMenu = content.uiMenu,
            shouldShowResidenceMenu = ownedProperties.isNotEmpty(),
            showGuestCalendar = reservations.any { it.reservationType == ReservationType.YACHT },
            showMyStays = encryptedSharedPrefManager.isActivityCalendarRedesignEnabled(),
            isUserSignedIn = content.domainUser != noUser,
            doNotSellPersonalDataUrl = content.settings.doNotSellPersonalInfoUrl,
            residenceNavArgs = residenceNavArgs(ownedProperties, content.domainUser.goldenId),
        )
    }

    private fun residenceNavArgs(ownedProperties: List<OwnedPropertyWrapper>, goldenId: String): ResidenceNavArgs {
        // This check runs first, so with two or more properties getSingleResidence is never
        // consulted and no ids are passed.
        if (ownedProperties.size > 1) return ResidenceNavArgs.MultipleResidenceNavArgs
        // When no single residence is found, the fallback takes the first property's code, or an
        // empty code if the list is empty.
        val residence = ownedProperties.getSingleResidence()
            ?: return ResidenceNavArgs.SingleResidenceNavArgsWithoutDigitalAccess(
                ownedProperties.firstOrNull()?.domainProperty?.propertyCode.orEmpty()
            )
        // Only the digital-access case carries the owned id, the property id and the user's
        // goldenId on to navigation.
        return if (residence.hasDigitalAccess) {
            ResidenceNavArgs.SingleResidenceNavArgsWithDigitalAccess(
                residence.propertyCode, residence.propertyOwnedId, residence.propertyId, goldenId
            )
        } else {
            ResidenceNavArgs.SingleResidenceNavArgsWithoutDigitalAccess(residence.propertyCode)
        }
    }

    private companion object {
        /** The keys that the sheet's rows read from texts. */
        val MENU_TEXT_KEYS = listOf(
            "home", "discoverFS", "guestCalendar", "settings", "legalPrivacy", "allHotels", "residences",
            "privateRetreats", "shop", "privateJet", "yachts", "myStays", "myResidences", "emergency",
            "boardingPass", "doNotSell", "itinerary", "profiles",
        )
    }
}
