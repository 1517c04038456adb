/*
 * Declares the suspend calls a client makes to the BFF for reservations and their recommendations,
 * one-time codes, private jet journeys, ancillary products, the itinerary, the yacht arrival flow,
 * restaurant reservations and the yacht IRD menu. Each call returns a response model or Unit. None
 * of the return types is nullable, so a failed call cannot hand back null and must end by
 * throwing. Yacht-flow calls carry a flowId, and getYachtIRDMenu is the only method named for
 * Yacht or Voyage without one.
 */
package com.obvavan.mobile.kmp.features.bff.api

import com.obvavan.mobile.kmp.features.bff.model.yacht.request.YachtIRDRequest
import com.obvavan.mobile.kmp.features.bff.model.AncillaryProductResponse
import com.obvavan.mobile.kmp.features.bff.model.BffReservationResponse
import com.obvavan.mobile.kmp.features.bff.model.GenerateOTPRequest
import com.obvavan.mobile.kmp.features.bff.model.GenerateOTPResponse
import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemResponse
import com.obvavan.mobile.kmp.features.bff.model.PrivateJetAllJourneysResponse
import com.obvavan.mobile.kmp.features.bff.model.PrivateJetJourneyDetailsResponse
import com.obvavan.mobile.kmp.features.bff.model.PrivateJetSummaryResponse
import com.obvavan.mobile.kmp.features.bff.model.ReservationRecommendationsResponse
import com.obvavan.mobile.kmp.features.bff.model.ValidateOTPRequest
import com.obvavan.mobile.kmp.features.bff.model.ValidateOTPResponse
import com.obvavan.mobile.kmp.features.bff.model.restaurant.BffTokenExSessionResponse
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantReserveContinueRequest
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantReserveResponse
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantTokenizeRequest
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantTokenizeResponse
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.CreditCardRequest
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.GuestEmergencyContactRequest
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.ReservationDetailRequest
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.YachtBoardingPassRequest
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.YachtEtaRequest
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.YachtHealthQuestionnaireRequest
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.ArrivalChecklistResponse
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.IncodeSessionResponse
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.SaveCreditCardResponse
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.TokenExSessionResponse
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.VoyagePortItineraryItemResponse
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.VoyageResponse
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.YachtBoardingPassesResponse
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.YachtFolioActivityResponse
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.YachtIRDMenuResponse

/**
 * Every member is suspend, so callers must run inside a coroutine or another suspend function.
 */
interface BffApi {

    /**
     * Takes no argument, so nothing here narrows which reservations come back, and an empty list
     * is a valid result.
     */
    suspend fun getReservations(): List<BffReservationResponse>

    /**
     * Unlike getAncillaryRecommendations below, this takes only a language and yields
     * ReservationRecommendationsResponse items.
     */
    suspend fun getReservationsAncillaryRecommendations(language: String): List<ReservationRecommendationsResponse>

    /**
     * Returns the same BffReservationResponse type that getReservations lists, so list and detail
     * screens share one model.
     */
    suspend fun getReservationDetail(request: ReservationDetailRequest): BffReservationResponse

    /**
     * Request and response types are separate from those of generateOTP, and the interface does
     * not enforce calling generateOTP first.
     */
    suspend fun validateOTP(request: ValidateOTPRequest): ValidateOTPResponse

    suspend fun generateOTP(request: GenerateOTPRequest): GenerateOTPResponse

    /**
     * Takes a journey id plus language, while the other two private jet calls take only language.
     */
    suspend fun getPrivateJetJourneyDetails(id: String, language: String): PrivateJetJourneyDetailsResponse

    suspend fun getPrivateJetJourneys(language: String): PrivateJetAllJourneysResponse

    suspend fun getPrivateJetSummary(language: String): PrivateJetSummaryResponse

    /**
     * Callers must supply both language and lang as distinct strings; how each one is used is left
     * to the implementation.
     */
    suspend fun getAncillaryRecommendations(language: String, category: String, serviceType: String, lang: String): List<AncillaryProductResponse>

    /**
     * Like getReservations, this takes no arguments.
     */
    suspend fun getItinerary(): List<ItineraryItemResponse>

    suspend fun getYachtArrivalChecklist(flowId: String): ArrivalChecklistResponse

    /**
     * Needs both the flowId and a request body, and returns all passes in one
     * YachtBoardingPassesResponse.
     */
    suspend fun generateYachtBoardingPass(flowId: String, yachtBoardingPassRequest: YachtBoardingPassRequest): YachtBoardingPassesResponse

    /**
     * Scoped by both flowId and targetGuestId.
     */
    suspend fun startIncodeSession(flowId: String, targetGuestId: String): IncodeSessionResponse

    /**
     * Returns Unit, so success is signalled only by returning without an exception; the same holds
     * for setYachtHealthQuestionnaire, setYachtEta and submitYachtIRDRequest.
     */
    suspend fun setEmergencyContactDetails(flowId: String, yachtVerificationRequest: GuestEmergencyContactRequest)

    /**
     * Unlike the other flow setters, this one returns a body, SaveCreditCardResponse.
     */
    suspend fun saveCreditCardDetails(flowId: String, yachtCreditCardRequest: CreditCardRequest): SaveCreditCardResponse

    suspend fun getYachtFolioActivity(flowId: String): YachtFolioActivityResponse

    suspend fun setYachtHealthQuestionnaire(flowId: String, yachtHealthQuestionnaireRequest: YachtHealthQuestionnaireRequest)

    suspend fun setYachtEta(flowId: String, yachtEtaRequest: YachtEtaRequest)

    suspend fun getVoyagePortItineraries(flowId: String): List<VoyagePortItineraryItemResponse>

    suspend fun getVoyage(flowId: String, language: String): VoyageResponse

    /**
     * reserveRestaurant below takes the same RestaurantReserveContinueRequest and returns the same
     * RestaurantReserveResponse, so only the method chosen tells the two apart.
     */
    suspend fun reserveRestaurantContinue(request: RestaurantReserveContinueRequest): RestaurantReserveResponse

    suspend fun reserveRestaurant(request: RestaurantReserveContinueRequest): RestaurantReserveResponse

    suspend fun tokenizeRestaurantCreditCard(request: RestaurantTokenizeRequest): RestaurantTokenizeResponse

    /**
     * Takes no flowId and returns BffTokenExSessionResponse, while startTokenXSession below needs
     * a flowId and returns a different type, TokenExSessionResponse.
     */
    suspend fun startTokenExSession(): BffTokenExSessionResponse

    suspend fun startTokenXSession(flowId: String): TokenExSessionResponse

    /**
     * Needs no flowId, although submitYachtIRDRequest below does.
     */
    suspend fun getYachtIRDMenu(): List<YachtIRDMenuResponse>

    suspend fun submitYachtIRDRequest(flowId: String, request: YachtIRDRequest)
}
