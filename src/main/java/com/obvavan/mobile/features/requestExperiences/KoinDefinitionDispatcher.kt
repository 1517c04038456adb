/*
 * Builds one dependency-injection object per call, chosen by the index fixed at construction, so a
 * single class can serve as the body of many Koin definitions. For every index but 14, the first
 * argument is cast to a Koin Scope, and each get() inside the run block resolves the constructor
 * argument at that position by the type expected there. Index 14 ignores the scope and just pairs
 * its two arguments. Any index outside 0 to 28, negative ones included, falls through to the final
 * branch. Renumbering or reordering cases changes which object each index yields.
 */
package com.obvavan.mobile.features.requestExperiences

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.requestExperiences.adapter.RequestExperiencesAdapter
import com.obvavan.mobile.features.requestExperiences.analytics.ActivityRequestAnalytics
import com.obvavan.mobile.features.requestExperiences.details.ExperienceDetailsPageMapper
import com.obvavan.mobile.features.requestExperiences.details.TrackEnhancementRecommendationUseCase
import com.obvavan.mobile.features.requestExperiences.domain.GetExperiences
import com.obvavan.mobile.features.requestExperiences.domain.SendExperienceRequestUseCase
import com.obvavan.mobile.features.requestExperiences.experienceList.ExperiencesListUiMapper
import com.obvavan.mobile.features.requestExperiences.summary.RequestExperienceSummaryUiMapper
import com.obvavan.mobile.features.reservationInfo.domain.GetDetailedReservationFromBFFUseCase
import com.obvavan.mobile.features.reservationInfo.domain.LoadReservationInfoUseCase
import com.obvavan.mobile.features.reservationInfo.domain.ReservationInfoMapper
import com.obvavan.mobile.features.reservationInfo.presentation.ReservationInfoFsViewModel
import com.obvavan.mobile.features.residence.documents.list.ResidenceDocumentsViewModel
import com.obvavan.mobile.features.residence.home.ResidenceHomeViewModel
import com.obvavan.mobile.features.residence.home.domain.GetResidenceHomePageContent
import com.obvavan.mobile.features.residence.home.domain.ShouldShowReviewSectionUseCase
import com.obvavan.mobile.features.residence.home.domain.mapper.AmenityUIMapper
import com.obvavan.mobile.features.residence.home.domain.mapper.ResiItineraryMapper
import com.obvavan.mobile.features.residence.home.domain.mapper.ResiRequestCountMapper
import com.obvavan.mobile.features.residence.home.domain.mapper.ResidenceHomePageContentMapper
import com.obvavan.mobile.features.residence.home.domain.mapper.ResidenceHomeUiMapper
import com.obvavan.mobile.features.residence.homeAccess.ResidenceHomeAccessCreateViewModel
import com.obvavan.mobile.features.residence.localVendors.ResidenceLocalVendorsViewModel
import com.obvavan.mobile.features.residence.pet.ResidencePetsViewModel
import com.obvavan.mobile.features.residence.shared.ResiRequestIconMapper
import com.obvavan.mobile.features.residence.shared.residentId.ResidentIdViewModel
import com.obvavan.mobile.features.residence.vehiclesAndStorage.ResidenceVehicleAndStorageViewModel

import org.koin.core.scope.Scope

// Koin definition bodies of the request experiences, reservation info and residence modules, selected by index
class KoinDefinitionDispatcher(val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The second argument is read only by index 14; every other branch ignores it. Passing
     * anything but a Scope as the first argument to those branches throws a ClassCastException at
     * the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseIndex) {
            // Each get() is resolved by Koin when this branch runs, and Koin throws if no
            // definition matches the expected type, so a missing binding fails here, not at
            // registration.
            0 -> (p1 as Scope).run { ExperiencesListUiMapper(get()) }
            1 -> (p1 as Scope).run { RequestExperiencesViewModel(get(), get(), get()) }
            2 -> (p1 as Scope).run { ExperienceDetailsPageMapper(get()) }
            3 -> (p1 as Scope).run { RequestExperienceSummaryUiMapper(get()) }
            // Fully qualified because the imported ExperienceDetailsPageMapper from the details
            // package shares this simple name, so indices 2 and 4 build two different classes.
            4 -> (p1 as Scope).run { com.obvavan.mobile.features.requestExperiences.detailsCompose.ExperienceDetailsPageMapper(get()) }
            5 -> (p1 as Scope).run { GetExperiences(get(), get(), get()) }
            6 -> (p1 as Scope).run { SendExperienceRequestUseCase(get(), get()) }
            7 -> (p1 as Scope).run { TrackEnhancementRecommendationUseCase(get(), get()) }
            8 -> (p1 as Scope).run { ActivityRequestAnalytics(get(), get(), get()) }
            // No get() calls, so this yields a fresh adapter with no resolved dependencies on
            // every call.
            9 -> (p1 as Scope).run { RequestExperiencesAdapter() }
            // Fifteen get() calls, each matched by the type of its constructor position, so
            // adding, removing or reordering constructor parameters needs no change here as long
            // as every type has a binding.
            10 -> (p1 as Scope).run { ReservationInfoFsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
            11 -> (p1 as Scope).run { LoadReservationInfoUseCase(get(), get(), get(), get()) }
            12 -> (p1 as Scope).run { ReservationInfoMapper(get(), get()) }
            13 -> (p1 as Scope).run { GetDetailedReservationFromBFFUseCase(get(), get(), get(), get(), get(), get()) }
            // Index 14 is the only branch with no Scope: both arguments are cast directly, so a
            // null or wrongly typed value throws. For example, reservation R and property P yield
            // Pair(R, P), reservation first.
            14 -> { val reservation: DomainReservation = p1 as DomainReservation; val property: DomainProperty = p2 as DomainProperty; Pair(reservation, property) }
            15 -> (p1 as Scope).run { ResidentIdViewModel(get()) }
            16 -> (p1 as Scope).run { ResidenceLocalVendorsViewModel(get(), get()) }
            17 -> (p1 as Scope).run { ResidenceHomeViewModel(get(), get(), get(), get(), get(), get()) }
            18 -> (p1 as Scope).run { ResidencePetsViewModel(get(), get()) }
            19 -> (p1 as Scope).run { ResidenceVehicleAndStorageViewModel(get(), get(), get()) }
            // Like index 10, every dependency is resolved anew through the scope each time this
            // definition runs.
            20 -> (p1 as Scope).run { GetResidenceHomePageContent(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
            21 -> (p1 as Scope).run { ResidenceHomePageContentMapper(get(), get(), get(), get()) }
            22 -> (p1 as Scope).run { ShouldShowReviewSectionUseCase(get(), get()) }
            23 -> (p1 as Scope).run { ResidenceHomeUiMapper(get(), get(), get(), get(), get(), get(), get()) }
            24 -> (p1 as Scope).run { AmenityUIMapper(get()) }
            25 -> (p1 as Scope).run { ResidenceDocumentsViewModel(get(), get(), get()) }
            // Refers to ResiRequestIconMapper itself rather than calling a constructor, so every
            // call returns the same reference.
            26 -> (p1 as Scope).run { ResiRequestIconMapper }
            27 -> (p1 as Scope).run { ResiItineraryMapper(get()) }
            // Like index 9, this builds a new instance with nothing resolved from the scope.
            28 -> (p1 as Scope).run { ResiRequestCountMapper() }
            else -> (p1 as Scope).run { ResidenceHomeAccessCreateViewModel(get(), get(), get(), get(), get(), get()) }
        }
}
