/*
 * Builds the home screen's card model from the current user, the properties they own and their
 * reservations. execute watches the user stream and resolves every owned property into a wrapper
 * for each user. It then re-runs map on each reservation list the repository emits. map splits
 * reservations by isDisplayable: displayable ones become trip cards, and the rest only add stay
 * dates to the matching residence cards. An elite card is added when the user is an elite guest.
 */
package com.obvavan.mobile.features.home.domain

import androidx.annotation.VisibleForTesting
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.stayDatesString
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPropertyOwned
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.isEnglishLocale
import com.obvavan.mobile.datamodule.utilities.DateUtil

import io.reactivex.Observable
import io.reactivex.Single


import org.joda.time.DateTime

class LoadResidenceAndReservationCardsUseCase(
    private val userRepository: UserRepository,
    private val reservationRepository: ReservationRepository,
    private val domainPropertyUseCase: GetDomainPropertyUseCase,
    private val dateTimeFormatter: DateTimeFormatter,
    private val textProvider: TextRepository,
    private val settingsRepository: SettingsRepository,
    private val schedulersProvider: SchedulersProvider
) {
    /**
     * Captured once at construction, so a later locale change is not picked up. Only the language
     * is compared, so "en" and "en_US" both match.
     */
    private val isEnglish: Boolean = isEnglishLocale()

    fun execute(): Observable<HomeProfileReservationCards> {
        // switchMap discards the previous user's inner stream when a new user arrives, so results
        // for an older user are never combined with a newer one. Property lookups run once per
        // user, and each later reservation emission is re-mapped against that same property list.
        return userRepository.getUser().switchMap { domainUser ->
            getOwnedPropertyList(domainUser).flatMapObservable { propertyList->
                getAllReservations().map { domainReservations ->
                    map(domainUser, propertyList, domainReservations)
                }
            }.subscribeOn(schedulersProvider.ioScheduler())
        }
    }

    // --------------------------------------------------------
    // MAPPER : Domain to UI
    // --------------------------------------------------------

    @VisibleForTesting
    internal fun map(domainUser: DomainUser, residenceWrapperList: List<HomeResidencePropertyWrapper>, domainReservations: List<DomainReservation>): HomeProfileReservationCards {
        //Filter out residences that repeat an already seen property code
        val hashSet = HashSet<String>()
        // HashSet.add returns false for a code already seen, so only the first wrapper per
        // property code survives. For two units of code "A", the second is dropped and the
        // multi-unit fact is carried by hasMultiUnits instead. flatMapSingle emits in completion
        // order, so the kept duplicate may not be the first in ownedProperties.
        val filteredPropertyList = residenceWrapperList.filter { hashSet.add(it.domainPropertyOwned.propertyCode) }

        // Non-displayable reservations never become trip cards; they only feed the stay-date text
        // of residence cards.
        val uiPrivateResidenceList = mapToUiPrivateResidences(filteredPropertyList,  domainReservations.filter { !it.isDisplayable })
        val eliteCard = if(domainUser.isEliteGuest) createEliteCard() else null
        return HomeProfileReservationCards(
            residences = uiPrivateResidenceList,
            reservations = mapToUiReservations(domainReservations.filter { it.isDisplayable }),
            eliteCard = eliteCard
        )
    }

    /**
     * Title and service text come from the text repository under the "elite" group.
     */
    private fun createEliteCard(): UiEliteCard {
        val eliteGuestTitle = textProvider.getText("elite", "guest")
        val eliteServiceText = textProvider.getText("elite", "service")
        // An empty configured URL falls back to the fixed image address.
        val eliteCardImageUrl = settingsRepository.eliteCardImageUrl.takeIf {
           it.isNotEmpty()
        } ?: "https://images.example/content/dam/elite/elite_card_1080x1920.jpg"
        return UiEliteCard("eliteCard", eliteGuestTitle, eliteServiceText, eliteCardImageUrl)
    }

    private fun mapToUiReservations(domainReservations: List<DomainReservation>): List<UiReservationCard> {
        // sortedBy is stable, so reservations with equal arrival dates keep the repository's
        // order.
        return domainReservations.map { map(it) }.sortedBy { it.domainReservation.arrivalDate }
    }

    private fun map(domainReservation: DomainReservation): UiReservationCard {
        val cardTitle: String
        val cardContent: String
        // Reservations with this property code get the "discover" title and empty date text
        // instead of a trip label.
        if("PRIJET" == domainReservation.propertyCode){
            cardTitle = textProvider.getText("home", "discover")
            cardContent = ""
        }else{
            cardContent = domainReservation.stayDatesString(dateTimeFormatter, isEnglish)
            val nowInPropertyTimezone = DateTime(DateUtil.parseZone(domainReservation.propertyTimeZone))
            // An arrival strictly after the current instant is labelled upcoming. An arrival at or
            // before it, meaning the stay has begun, is labelled current.
            cardTitle = if (domainReservation.arrivalDate.isAfter(nowInPropertyTimezone.millis)) {
                textProvider.getText("home", "upcomingTrip")
            } else {
                textProvider.getText("home", "currentTrip")
            }
        }

        // A null background image becomes an empty string, and the id embeds the confirmation
        // number.
        return UiReservationCard(
            id = "reservation ${domainReservation.confirmationNumber}",
            titleText = cardTitle,
            reservationRangeText = cardContent,
            domainReservation = domainReservation,
            cardBackgroundImageUrl = domainReservation.propertyBackgroundImage ?: ""
        )
    }


    // --------------------------------------------------------
    // DATA LOAD : Get DomainReservation & DomainPropertyOwned & DomainProperty
    // --------------------------------------------------------

    private fun getOwnedPropertyList(domainUser: DomainUser): Single<List<HomeResidencePropertyWrapper>> {
            // Each owned property triggers one lookup, and toList emits once all of them succeed.
            // A single failed lookup fails the whole Single, and so the execute stream. An empty
            // ownedProperties list yields an empty list. hasMultiUnits counts over the full owned
            // list, before the duplicate filter in map.
            return Observable.fromIterable(domainUser.ownedProperties)
                    .flatMapSingle { propertyOwned ->
                        domainPropertyUseCase.execute(propertyOwned.propertyCode).map { domainProperty ->
                            val hasMultiUnits = hasMultiUnitsFor(propertyOwned.propertyCode, domainUser.ownedProperties)
                            HomeResidencePropertyWrapper(propertyOwned, domainProperty, domainUser, hasMultiUnits)
                        }
                    }
                    .toList()
    }


    /**
     * Emissions from the repository drive re-mapping in execute, one card model per list.
     */
    internal fun getAllReservations(): Observable<List<DomainReservation>> {
        return reservationRepository.getAllReservationForDisplay()
    }


    // --------------------------------------------------------
    // MEAT : Home Resi & Res Cards Construction
    // --------------------------------------------------------

    @VisibleForTesting
    internal fun hasMultiUnitsFor(propertyCode: String, userOwnedPropertyList: List<DomainPropertyOwned>)
            : Boolean = userOwnedPropertyList.filter { it.propertyCode == propertyCode }.size > 1


    private fun mapToUiPrivateResidences(ownedProperties: List<HomeResidencePropertyWrapper>, domainReservations: List<DomainReservation>): List<UiPrivateResidence> {
        // Wrappers whose owned id is empty are dropped. The card's code field carries that id only
        // when digital access is set, otherwise an empty string.
        return ownedProperties.filter{ it.domainPropertyOwned.propertyOwnedId.isNotEmpty() }.map {
            val code = if(it.domainPropertyOwned.hasDigitalAccess) it.domainPropertyOwned.propertyOwnedId else ""
            UiPrivateResidence(
                "UiPrivateResidence"+it.domainProperty.propertyCode,
                code,
                it.domainProperty.propertyCode,
                it.domainProperty.irdPropertyCode,
                textProvider.getText("home", "yourResidence"),
                it.domainProperty.name,
                it.domainProperty.city,
                getDurationsFor(domainReservations, it.domainPropertyOwned.propertyCode),
                it.domainProperty.backgroundImage,
                it.hasMultiUnits,
                it.domainUser.customerTypesFor(it.domainProperty.propertyCode),
                it.domainUser.unitUsageTypesFor(it.domainProperty.propertyCode),
                it.domainPropertyOwned.propertyId,
                it.domainUser.goldenId
            )
        }.filter {
            // Cards whose fetched property code is empty are removed after mapping, and the rest
            // are ordered by property name.
            it.propertyCode.isNotEmpty()
        }.sortedBy {
            it.name
        }
    }

    /**
     * Reservations are matched on residenceCode against the owned property code. Only the first
     * two matches in list order are kept, joined one per line, for example "dates1\ndates2". No
     * match gives an empty string.
     */
    private fun getDurationsFor(domainReservations: List<DomainReservation>, propertyOwnedCode: String) : String {
        return domainReservations
                .filter {
                    it.residenceCode == propertyOwnedCode
                }
                .take(2)
                .map {
                    it.stayDatesString(dateTimeFormatter, isEnglish)
                }.joinToString("\n")
    }

}
