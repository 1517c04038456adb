/*
 * Implements BffApi as thin HTTP calls made through one shared Ktor HttpClient against a single
 * fixed backend root, with each method mapped to one endpoint path. Every method builds its
 * request inside a builder block: it sets the path through setFullUrl and baseUrl, optionally adds
 * an Accept-Language header, a query parameter or path segments, and for POSTs adds a JSON body.
 * It then decodes the reply with body() into the method's declared return type. The class holds no
 * state beyond the client and the root, so it enforces no order between related calls such as
 * generating and then validating an OTP.
 */
package com.obvavan.mobile.kmp.features.bff.api

import com.obvavan.mobile.kmp.client.setFullUrl
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.YachtIRDRequest
import com.obvavan.mobile.kmp.client.plugins.disableRetry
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
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * The client is supplied from outside, so decoding of the typed bodies depends on the
 * content-negotiation setup of that client and not on this class.
 */
class DefaultBffApi(
    private val client: HttpClient,
) : BffApi {

    /**
     * Every endpoint path below begins with a slash and is joined onto this root by setFullUrl,
     * which handles how the two are combined.
     */
    private val baseUrl = "https://www.resort-app.example/mobile/api/"

    /**
     * A GET with no headers or parameters. body() takes its target type from the return type, so
     * the reply must decode as a list.
     */
    override suspend fun getReservations(): List<BffReservationResponse> {
        return client.get {
            setFullUrl(baseUrl, "/v1/reservations")
        }.body()
    }

    /**
     * The language reaches the server only through the Accept-Language header. For example, "fr"
     * sends Accept-Language: fr, and the path itself has no variables.
     */
    override suspend fun getReservationsAncillaryRecommendations(language: String): List<ReservationRecommendationsResponse> {
        return client
            .get {
                header("Accept-Language", language)
                setFullUrl(baseUrl, "/v1/recommendations/ancillary")
            }
            .body()
    }

    /**
     * Unlike getReservations, this is a POST: the ReservationDetailRequest travels as the JSON
     * body instead of in the URL, and a single reservation is decoded instead of a list.
     */
    override suspend fun getReservationDetail(request: ReservationDetailRequest): BffReservationResponse {
        return client.post {
            setFullUrl(baseUrl, "/v1/reservation")
            setBody(request)
            // Declaring JSON as the content type is what lets content negotiation pick a JSON
            // converter for the request object passed to setBody.
            contentType(ContentType.Application.Json)
        }.body()
    }

    /**
     * This call and generateOTP are the only requests in the class whose builders call
     * disableRetry().
     */
    override suspend fun validateOTP(request: ValidateOTPRequest): ValidateOTPResponse {
        return client
            .post {
                setFullUrl(baseUrl, "/v1/otp/validate")
                setBody(request)
                contentType(ContentType.Application.Json)
                // don't allow retry
                disableRetry()
            }
            .body()
    }

    /**
     * Same shape as validateOTP but aimed at the request endpoint. The order of calls inside the
     * block does not matter, because all of them are applied to one builder before the request is
     * sent.
     */
    override suspend fun generateOTP(request: GenerateOTPRequest): GenerateOTPResponse {
        return client
            .post {
                setFullUrl(baseUrl, "/v1/otp/request")
                setBody(request)
                contentType(ContentType.Application.Json)
                // don't retry
                disableRetry()
            }
            .body()
    }

    /**
     * The id goes in the query string, not the path. For example, id "J1" produces
     * journey-details?id=J1, with Ktor encoding the parameter value.
     */
    override suspend fun getPrivateJetJourneyDetails(id: String, language: String): PrivateJetJourneyDetailsResponse {
        return client
            .get {
                header("Accept-Language", language)
                setFullUrl(baseUrl, "/v1/private-jet/journey-details")
                parameter("id", id)
            }
            .body()
    }

    /**
     * Differs from getPrivateJetSummary only in path and decoded type. Language is again sent only
     * as Accept-Language.
     */
    override suspend fun getPrivateJetJourneys(language: String): PrivateJetAllJourneysResponse {
        return client
            .get {
                header("Accept-Language", language)
                setFullUrl(baseUrl, "/v1/private-jet/all-journeys")
            }
            .body()
    }

    override suspend fun getPrivateJetSummary(language: String): PrivateJetSummaryResponse {
        return client
            .get {
                header("Accept-Language", language)
                setFullUrl(baseUrl, "/v1/private-jet/landing-page")
            }
            .body()
    }

    /**
     * language and lang are separate inputs: language becomes the Accept-Language header, while
     * lang becomes the last path segment. For category "dining", serviceType "spa" and lang "en",
     * the path is /v1/recommendations/ancillary/dining/spa/en.
     */
    override suspend fun getAncillaryRecommendations(
        language: String,
        category: String,
        serviceType: String,
        lang: String,
    ): List<AncillaryProductResponse> {
        return client
            .get {
                header("Accept-Language", language)
                setFullUrl(baseUrl, "/v1/recommendations/ancillary/$category/$serviceType/$lang")
            }
            .body()
    }

    /**
     * Unlike most other reads, this one sends no language header, so any localisation is left to
     * the server's defaults.
     */
    override suspend fun getItinerary(): List<ItineraryItemResponse> {
        return client.get {
            setFullUrl(baseUrl, "/v1/itinerary")
        }.body()
    }

    /**
     * flowId is the final path segment. For example, flowId "abc" requests
     * /v1/yacht/arrival-checklist/abc.
     */
    override suspend fun getYachtArrivalChecklist(flowId: String): ArrivalChecklistResponse {
        return client.get {
            setFullUrl(baseUrl, "/v1/yacht/arrival-checklist/$flowId")
            contentType(ContentType.Application.Json)
        }.body()
    }

    /**
     * The boarding-pass request object is posted as JSON to a path ending in flowId, and the reply
     * decodes as YachtBoardingPassesResponse.
     */
    override suspend fun generateYachtBoardingPass(
        flowId: String,
        yachtBoardingPassRequest: YachtBoardingPassRequest,
    ): YachtBoardingPassesResponse {
        return client.post {
            setBody(yachtBoardingPassRequest)
            setFullUrl(baseUrl, "/v1/yacht/boarding-pass/$flowId")
            contentType(ContentType.Application.Json)
        }.body()
    }

    override suspend fun startIncodeSession(
        flowId: String,
        targetGuestId: String,
    ): IncodeSessionResponse {
        return client.post {
            // No request type is used here. A one-entry map is sent as the body, so the JSON
            // object holds only the targetGuestId key.
            setBody(mapOf("targetGuestId" to targetGuestId))
            url { }
            setFullUrl(baseUrl, "/v1/yacht/incode-session/$flowId")
            contentType(ContentType.Application.Json)
        }.body()
    }

    /**
     * The function returns Unit, so body() resolves to body<Unit>(), which reads no value from the
     * reply. The call completes once a response arrives.
     */
    override suspend fun setEmergencyContactDetails(
        flowId: String,
        yachtVerificationRequest: GuestEmergencyContactRequest,
    ) {
        return client.post {
            setBody(yachtVerificationRequest)
            setFullUrl(baseUrl, "/v1/yacht/emergency-contact-data/$flowId")
            contentType(ContentType.Application.Json)
        }.body()
    }

    /**
     * Posts the card request to the tokenised-credit-card path for the flow and, unlike the other
     * yacht data posts, decodes a typed SaveCreditCardResponse.
     */
    override suspend fun saveCreditCardDetails(
        flowId: String,
        yachtCreditCardRequest: CreditCardRequest,
    ): SaveCreditCardResponse {
        return client.post {
            setBody(yachtCreditCardRequest)
            setFullUrl(baseUrl, "/v1/yacht/tokenised-credit-card/$flowId")
            contentType(ContentType.Application.Json)
        }.body()
    }

    /**
     * Here flowId sits in the middle of the path rather than at the end. For example, "abc" gives
     * /v1/yacht/abc/folio/activity.
     */
    override suspend fun getYachtFolioActivity(flowId: String): YachtFolioActivityResponse {
        return client.get {
            setFullUrl(baseUrl, "/v1/yacht/$flowId/folio/activity")
            contentType(ContentType.Application.Json)
        }.body()
    }

    /**
     * Returns Unit like setEmergencyContactDetails, so the reply body is not turned into a value.
     */
    override suspend fun setYachtHealthQuestionnaire(
        flowId: String,
        yachtHealthQuestionnaireRequest: YachtHealthQuestionnaireRequest,
    ) {
        return client.post {
            setBody(yachtHealthQuestionnaireRequest)
            setFullUrl(baseUrl, "/v1/yacht/health-questionnaire-data/$flowId")
            contentType(ContentType.Application.Json)
        }.body()
    }

    /**
     * Same pattern as the other Unit-returning yacht posts: the request object is sent as JSON to
     * a path ending in flowId.
     */
    override suspend fun setYachtEta(flowId: String, yachtEtaRequest: YachtEtaRequest) {
        return client.post {
            setBody(yachtEtaRequest)
            setFullUrl(baseUrl, "/v1/yacht/eta-data/$flowId")
            contentType(ContentType.Application.Json)
        }.body()
    }

    /**
     * The reply must decode as a list of port itinerary items for the flow named in the final path
     * segment.
     */
    override suspend fun getVoyagePortItineraries(flowId: String): List<VoyagePortItineraryItemResponse> {
        return client.get {
            setFullUrl(baseUrl, "/v1/yacht/voyage-itineraries/$flowId")
            contentType(ContentType.Application.Json)
        }.body()
    }

    /**
     * This is the only flow-based call that also sends Accept-Language, and its path sits under
     * /v1/content rather than /v1/yacht.
     */
    override suspend fun getVoyage(flowId: String, language: String): VoyageResponse {
        return client.get {
            setFullUrl(baseUrl, "/v1/content/voyage/$flowId")
            header("Accept-Language", language)
            contentType(ContentType.Application.Json)
        }.body()
    }

    /**
     * Takes the same request type as reserveRestaurant; the two differ only by the trailing
     * /continue in the path.
     */
    override suspend fun reserveRestaurantContinue(request: RestaurantReserveContinueRequest): RestaurantReserveResponse {
        return client.post {
            setFullUrl(baseUrl, "/v1/restaurant-booking/reserve/continue")
            setBody(request)
            contentType(ContentType.Application.Json)
        }.body()
    }

    /**
     * Both reserve calls decode the same RestaurantReserveResponse type.
     */
    override suspend fun reserveRestaurant(request: RestaurantReserveContinueRequest): RestaurantReserveResponse {
        return client.post {
            setFullUrl(baseUrl, "/v1/restaurant-booking/reserve")
            setBody(request)
            contentType(ContentType.Application.Json)
        }.body()
    }

    /**
     * Posts the card data to the restaurant tokenize path and decodes a
     * RestaurantTokenizeResponse.
     */
    override suspend fun tokenizeRestaurantCreditCard(request: RestaurantTokenizeRequest): RestaurantTokenizeResponse {
        return client.post {
            setFullUrl(baseUrl, "/v1/restaurant-booking/tokenize")
            setBody(request)
            contentType(ContentType.Application.Json)
        }.body()
    }

    /**
     * A GET under /v1/profile with no flow id, decoded as BffTokenExSessionResponse. It is
     * distinct from the yacht session started by startTokenXSession.
     */
    override suspend fun startTokenExSession(): BffTokenExSessionResponse {
        return client.get {
            setFullUrl(baseUrl, "/v1/profile/tokenex-session")
        }.body()
    }

    /**
     * A POST with no body, keyed only by flowId in the path, decoded as TokenExSessionResponse.
     */
    override suspend fun startTokenXSession(flowId: String): TokenExSessionResponse {
        return client.post {
            url { }
            setFullUrl(baseUrl, "/v1/yacht/tokenex-session/$flowId")
        }.body()
    }

    /**
     * Takes no flowId, so the same menu path is requested for every flow.
     */
    override suspend fun getYachtIRDMenu(): List<YachtIRDMenuResponse> {
        return client.get {
            setFullUrl(baseUrl, "/v1/yacht/in-room-dining-menu")
            contentType(ContentType.Application.Json)
        }.body()
    }

    /**
     * Places a yacht in-room dining order for the flow; the reply carries nothing the app reads.
     */
    override suspend fun submitYachtIRDRequest(flowId: String, request: YachtIRDRequest) {
        return client.post {
            setBody(request)
            // flowId is the final path segment, and the Unit return means body() yields no value
            // from the reply.
            setFullUrl(baseUrl, "/v1/yacht/in-room-dining-order/$flowId")
            contentType(ContentType.Application.Json)
        }.body()
    }
}
