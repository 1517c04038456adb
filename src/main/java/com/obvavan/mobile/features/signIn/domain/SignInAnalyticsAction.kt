/*
 * An RxJava Action that does nothing until run. Each run takes the tracker from the use case's
 * analytics manager, casts it to TealiumTrackerImpl and writes site-data keys: fixed values first,
 * then stay and voyage statuses from the first reservations, then user identifiers and residential
 * counts, each only when it holds a value.
 */
package com.obvavan.mobile.features.signIn.domain

import com.obvavan.analyticsmodule.analytics.TealiumTrackerImpl
import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.analyticsmodule.analytics.voyageStatus
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.getFirstReservations
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser

import io.reactivex.functions.Action

/**
 * Constructs analytics output from various sources and saves them centrally.
 */
class SignInAnalyticsAction(
    signInUseCase: SignInUseCase,
    private val user: DomainUser,
    reservations: List<*>,
    private val residentialUnitCount: Int,
    private val residentialPropertyCount: Int
) : Action {
    private val signInUseCase: SignInUseCase
    private val reservations: List<DomainReservation>

    init {
        this.signInUseCase = signInUseCase
        // The list is narrowed for getFirstReservations; because of type erasure the elements are
        // not checked at this point.
        this.reservations = reservations as List<DomainReservation>
    }

    /**
     * When wrapped in CompletableFromAction, an exception thrown here, such as a
     * ClassCastException from the tracker cast, reaches subscribers as an error.
     */
    @Throws(Exception::class)
    override fun run() {
        val analyticsManager = signInUseCase.analyticsManager

        // Extract data from the user object.
        val profileId = user.profileId
        val goldenId = user.goldenId
        val memberships = user.memberships

        // Extract upcoming reservations
        val upcomingReservations = reservations.getFirstReservations()

        // Prepare data
        val trackerImpl = analyticsManager.tracker as TealiumTrackerImpl
        // stay_status is saved as null on every run, whatever the user or reservations hold.
        trackerImpl.saveSiteData("stay_status", null)
        trackerImpl.saveSiteData("site_template", "mobile app")
        trackerImpl.saveSiteData("upcoming_stay", inStayStatus(upcomingReservations.hotel))
        trackerImpl.saveSiteData("upcoming_voyage", voyageStatus(upcomingReservations.yacht))
        // Blank checks skip empty or whitespace-only strings, so " " is never saved.
        if (!profileId.isBlank()) {
            trackerImpl.saveSiteData("user_id", profileId)
        }
        if (!goldenId.isBlank()) {
            trackerImpl.saveSiteData("golden_id", goldenId)
        }
        if (!memberships.isBlank()) {
            trackerImpl.saveSiteData("user_type", memberships)
        }
        // Counts of zero or below are skipped; a count of 3 is saved as "3".
        if (residentialUnitCount > 0) {
            trackerImpl.saveSiteData("residential_units", residentialUnitCount.toString())
        }
        if (residentialPropertyCount > 0) {
            trackerImpl.saveSiteData("residential_properties", residentialPropertyCount.toString())
        }
    }
}
