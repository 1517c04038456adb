package com.obvavan.mobile.features.residence.home.model

import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMProperty
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.data.residential.externalEvents.model.ExternalEvent
import com.obvavan.mobile.datamodule.data.residential.itinerary.ResiItinerary

/**
 * Snapshot of the residence home screen. Being a data class, it compares by value, and copy()
 * builds a changed instance. domainUser, property, propertyContent and domainReservation may be
 * null, while mcmProperty is always required. Request counts are kept separately for completed,
 * confirmed, pending and cancelled.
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
    val property: DomainProperty?,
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
)
