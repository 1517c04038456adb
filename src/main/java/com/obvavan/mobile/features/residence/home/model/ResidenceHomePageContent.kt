/*
 * Immutable snapshot of everything the residence home page shows: the user and unit, the property
 * and its content, feature flags, request counts per status, itinerary entries and external
 * events. The companion's create builds the starting snapshot from the property data and the
 * signed-in user. Because this is a data class, a changed state can be produced with copy.
 */
package com.obvavan.mobile.features.residence.home.model

import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMProperty
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.data.residential.externalEvents.model.ExternalEvent
import com.obvavan.mobile.datamodule.data.residential.itinerary.ResiItinerary
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelWrapper

/**
 * The four request counts are kept per status (completed, confirmed, pending and cancelled). The
 * nullable domainUser, propertyContent and domainReservation may be absent, while every other
 * field always holds a value.
 */
data class ResidenceHomePageContent(
    val showLoading: Boolean,
    val username: String,
    val propertyCode: String,
    val ownedPropertyId: String,
    val unitNumber: String,
    val propertyName: String,
    val domainUser: DomainUser?,
    val headerImageUrl: String,
    val hasDocuments: Boolean,
    val hasPackages: Boolean,
    val hasHOA: Boolean,
    val hasVehiclesOrStorage: Boolean,
    val hasPets: Boolean,
    val hasLocalVendors: Boolean,
    val externalEvents: List<ExternalEvent>,
    val emailBlastsCount: Int,
    val property: DomainProperty,
    val propertyContent: PropertyContent?,
    val completedRequestsCount: Int,
    val confirmedRequestsCount: Int,
    val pendingRequestsCount: Int,
    val cancelledRequestsCount: Int,
    val hasTeamAssigned: Boolean,
    val itineraryItems: List<ResiItinerary>,
    val propertyCodeMaster: String,
    val customerType: String,
    val mcmProperty: MCMProperty,
    val hasFacilities: Boolean,
    val hasMaintenance: Boolean,
    val domainReservation: DomainReservation?,
) {
    companion object {
        /**
         * First snapshot, built from the property (with its content) and the signed-in user; every
         * residence-specific flag starts false and the counts at 0 until the sources emit. The unit
         * data come from the user's owned property with ownedPropertyId, when the user has it.
         */
        fun create(
            aboutHotel: UiAboutHotelWrapper,
            user: DomainUser,
            ownedPropertyId: String,
            propertyCodeMaster: String
        ): ResidenceHomePageContent {
            val property = aboutHotel.property
            // If several owned properties share the id, the first one in the user's list wins. If
            // none matches, owned is null, so the unit number and customer type become empty
            // strings.
            val owned = user.ownedProperties.firstOrNull { it.propertyOwnedId == ownedPropertyId }
            // The property name falls back to the property's own name when the owned name is
            // missing or blank, so "  " gives property.name. The header image is the first
            // residential unit background image, or backgroundImage when that list is empty.
            // showLoading starts false, and mcmProperty starts as a default-constructed
            // MCMProperty.
            return ResidenceHomePageContent(
                showLoading = false,
                username = user.firstName,
                propertyCode = property.propertyCode,
                ownedPropertyId = ownedPropertyId,
                unitNumber = owned?.unitNumber.orEmpty(),
                propertyName = owned?.propertyName?.takeIf { it.isNotBlank() } ?: property.name,
                domainUser = user,
                headerImageUrl = property.residentialUnitBackgroundImages.firstOrNull()
                    ?: property.backgroundImage,
                hasDocuments = false,
                hasPackages = false,
                hasHOA = false,
                hasVehiclesOrStorage = false,
                hasPets = false,
                hasLocalVendors = false,
                externalEvents = emptyList(),
                emailBlastsCount = 0,
                property = property,
                propertyContent = aboutHotel.propertyContent,
                completedRequestsCount = 0,
                confirmedRequestsCount = 0,
                pendingRequestsCount = 0,
                cancelledRequestsCount = 0,
                hasTeamAssigned = false,
                itineraryItems = emptyList(),
                propertyCodeMaster = propertyCodeMaster,
                customerType = owned?.customerType.orEmpty(),
                mcmProperty = MCMProperty(),
                hasFacilities = false,
                hasMaintenance = false,
                domainReservation = null,
            )
        }
    }
}
