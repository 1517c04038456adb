/*
 * Turns a user's owned properties and reservations into residence landing cards, one per property
 * wrapper, in input order. Each card gets the property's name, title and image, a label per owned
 * unit, up to two stay-date lines from matching reservations, and a navigation argument per unit.
 * Text and dates come from the injected repository and formatter, and all mapping runs on the
 * default dispatcher.
 */
package com.obvavan.mobile.redesign.residenceLanding.domain

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.stayDatesString
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.OwnedPropertyWrapper
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.isEnglishLocale
import com.obvavan.mobile.redesign.bottomSheet.model.ResidenceNavArgs
import com.obvavan.mobile.redesign.residenceLanding.model.ResidenceLandingUiModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResidenceHomeUiMapper(
    private val dateTimeFormatter: DateTimeFormatter,
    private val textRepository: TextRepository,
) {
    /**
     * Moves the mapping onto the shared background pool instead of the caller's dispatcher;
     * callers just suspend until the cards are ready.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
    /**
     * Read once when the mapper is built. Only the language is compared, so a locale such
     * as en_US counts as English here.
     */
    private val isEnglish = isEnglishLocale()

    suspend fun map(
        user: DomainUser,
        domainOwnedPropertiesWithUnits: List<OwnedPropertyWrapper>,
        domainReservations: List<DomainReservation>
    ): List<ResidenceLandingUiModel.ResidenceCard> =
        withContext(dispatcher) {
            domainOwnedPropertiesWithUnits.map { domainOwnedPropertyWithUnits ->
                val ownedProperty = user.ownedProperties.find {
                    it.propertyCode == domainOwnedPropertyWithUnits.domainProperty.propertyCode
                }
                val unitName = domainOwnedPropertyWithUnits.domainProperty.name
                // A blank title, whether empty or whitespace only, falls back to the localized
                // residences text.
                val propertySubtitle = domainOwnedPropertyWithUnits.domainProperty.title.ifBlank {
                    textRepository.getText("resiLanding", "fsResidences")
                }
                val propertyImageUrl = domainOwnedPropertyWithUnits.domainProperty.landscapeBackgroundImage
                // Unit number 12 with unit text "Unit" gives "UNIT 12"; the text is fetched once
                // per unit.
                val unitNames = domainOwnedPropertyWithUnits.ownedUnits.map {
                    "${textRepository.getText("resiLanding", "unit").uppercase()} ${it.unitNumber}"
                }

                // Keeps the first two matches in list order: matches A, B, C give "A\nB", and no
                // match gives an empty string.
                val reservations = domainReservations.filter {
                    it.residenceCode == (ownedProperty?.propertyCode ?: "")
                }.take(2).map {
                    it.stayDatesString(dateTimeFormatter, isEnglish)
                }.joinToString("\n")

                // Same order as unitNames, so index i in both lists is the same unit;
                // digital-access units also carry the owned id, property id and goldenId.
                val singleResidenceArgs = domainOwnedPropertyWithUnits.ownedUnits.map {
                    if (it.hasDigitalAccess) {
                        ResidenceNavArgs.SingleResidenceNavArgsWithDigitalAccess(
                            domainOwnedPropertyWithUnits.domainProperty.propertyCode,
                            it.propertyOwnedId,
                            it.propertyId,
                            user.goldenId,
                        )
                    } else {
                        ResidenceNavArgs.SingleResidenceNavArgsWithoutDigitalAccess(
                            domainOwnedPropertyWithUnits.domainProperty.propertyCode,
                        )
                    }
                }

                ResidenceLandingUiModel.ResidenceCard(
                    unitName,
                    propertySubtitle,
                    propertyImageUrl,
                    unitNames,
                    reservations,
                    singleResidenceArgs
                )
            }
        }
}
