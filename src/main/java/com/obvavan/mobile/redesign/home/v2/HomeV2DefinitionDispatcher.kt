package com.obvavan.mobile.redesign.home.v2

import com.obvavan.mobile.redesign.home.v2.domain.StayMediaUiMapper
import com.obvavan.mobile.redesign.legalandprivacy.LegalAndPrivacyViewModel
import com.obvavan.mobile.redesign.myStays.domain.GetMyStaysContentUseCase
import com.obvavan.mobile.redesign.myStays.domain.MyStaysUiConverter
import com.obvavan.mobile.redesign.myStays.domain.StandaloneRequestConverter
import com.obvavan.mobile.redesign.myStays.presentation.viewmodel.MyStaysViewModel
import com.obvavan.mobile.redesign.newItinerary.domain.ArrivalChecklistProgressMapper
import com.obvavan.mobile.redesign.newItinerary.domain.BuildItineraryTimelineUseCase
import com.obvavan.mobile.redesign.newItinerary.domain.BuildItineraryUiModelUseCase
import com.obvavan.mobile.redesign.newItinerary.domain.ItineraryDateUiMapper
import com.obvavan.mobile.redesign.newItinerary.domain.ItineraryTextResolver
import com.obvavan.mobile.redesign.newItinerary.domain.ItineraryTimelineItemMapper
import com.obvavan.mobile.redesign.newItinerary.domain.LoadItineraryContentUseCase
import com.obvavan.mobile.redesign.newItinerary.presentation.viewmodel.ItineraryViewModel
import com.obvavan.mobile.redesign.newItinerary.repository.DefaultItineraryContentRepository
import com.obvavan.mobile.redesign.newItinerary.repository.ItineraryActivityCatalogLoader
import com.obvavan.mobile.redesign.newItinerary.repository.ItineraryPreArrivalPreferencesLoader
import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalFormViewModel
import com.obvavan.mobile.redesign.preArrivalForm.arrivalTime.PreArrivalTimeViewModel
import com.obvavan.mobile.redesign.preArrivalForm.edit.PreArrivalFormEditViewModel
import com.obvavan.mobile.redesign.preArrivalForm.guests.PreArrivalGuestsViewModel
import com.obvavan.mobile.redesign.preArrivalForm.reasonForStay.PreArrivalFormReasonForStayViewModel
import com.obvavan.mobile.redesign.preArrivalForm.reasonForStay.domain.PreArrivalReasonForStayMapper
import com.obvavan.mobile.redesign.preArrivalForm.submit.PreArrivalFormFailureViewModel
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetAllJourneysViewModel
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetJourneyDetailsViewModel
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies of the home v2, my stays, itinerary, pre-arrival form and private jet
 * modules; [index] picks the type that is built. Constructor arguments are resolved by type from
 * the scope, and the view-model arguments a screen passes come from the parameters.
 */
class HomeV2DefinitionDispatcher(val index: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = with(scope) {
        when (index) {
            0 -> StayMediaUiMapper
            1 -> LegalAndPrivacyViewModel(get(), get(), get())
            2 -> GetMyStaysContentUseCase(get(), get(), get(), get(), get(), get(), get(), get())
            3 -> MyStaysUiConverter(get(), get(), get())
            4 -> StandaloneRequestConverter(get())
            5 -> MyStaysViewModel(get(), get(), get(), get(), get(), get(), parameters.get(0))
            6 -> BuildItineraryUiModelUseCase(get(), get(), get(), get())
            7 -> LoadItineraryContentUseCase(get(), get())
            8 -> ItineraryDateUiMapper(get())
            // The screen passes the confirmation number, then the property code.
            9 -> ItineraryViewModel(parameters.get(0), parameters.get(1), get(), get(), get(), get())
            10 -> ItineraryTimelineItemMapper(get())
            11 -> BuildItineraryTimelineUseCase(get())
            12 -> ItineraryTextResolver(get())
            13 -> ArrivalChecklistProgressMapper()
            14 -> ItineraryActivityCatalogLoader(get(), get(), get())
            15 -> ItineraryPreArrivalPreferencesLoader(get(), get(), get(), get())
            16 -> DefaultItineraryContentRepository(get(), get(), get(), get(), get(), get(), get())
            20 -> PreArrivalFormViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
            21 -> PreArrivalFormEditViewModel(get(), get())
            22 -> PreArrivalFormFailureViewModel(get(), get())
            23 -> PreArrivalFormReasonForStayViewModel(get())
            24 -> PreArrivalReasonForStayMapper(get())
            25 -> PreArrivalGuestsViewModel(get())
            // The arrival time screen passes whether it was opened from the edit screen, the
            // reservation and the saved preferences.
            26 -> PreArrivalTimeViewModel(parameters.get(0), parameters.get(1), parameters.get(2), get(), get(), get())
            27 -> PrivateJetViewModel(get(), get(), get(), get(), get())
            28 -> PrivateJetAllJourneysViewModel(get(), get(), get(), get(), get())
            else -> PrivateJetJourneyDetailsViewModel(get(), get(), get(), get())
        }
    }
}
