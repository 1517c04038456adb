/*
 * Supplies Koin module bodies, Ktor client configuration blocks and small value transforms through
 * one function object, choosing the body by the integer fixed at construction. The Koin branches
 * only bind types to builders: each factory or single call pairs a type with a separate dispatcher
 * object picked by index, and that object builds the instance when Koin resolves the type. The
 * HTTP branches feed into each other. Cases 8 and 9 install the retry plugin configured by case
 * 16, case 12 builds its Json from case 15, and case 11 masks the headers that case 14 accepts.
 * The remaining branches read a field or reshape a string and return it. The only state is
 * caseIndex, so an instance can be reused for the same case any number of times.
 */
package com.obvavan.mobile.fragments.domain

import android.content.SharedPreferences
import com.obvavan.mobile.datamodule.data.mcm.otp.TransferToken
import com.obvavan.mobile.datamodule.data.propertyContent.ShoppingCartEnabled
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.SACategoriesResponse
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.features.signOut.presentation.KoinDefinitionDispatcher
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsItemContent
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsViewModel
import com.obvavan.mobile.kmp.client.SharedClientLogger
import com.obvavan.mobile.kmp.client.installPlugins
import com.obvavan.mobile.kmp.di.DiFactoryDefinition
import com.obvavan.mobile.kmp.di.DefinitionDispatcher
import com.obvavan.mobile.kmp.di.KoinDefinitionLambda
import com.obvavan.mobile.kmp.di.UseCaseFactory
import com.obvavan.mobile.kmp.features.axp.repository.AxpRepository
import com.obvavan.mobile.kmp.features.axp.repository.BrandStayReasonsMapper
import com.obvavan.mobile.kmp.features.axp.repository.ServiceRequestMapper
import com.obvavan.mobile.kmp.features.axp.usecase.FetchVerificationStatusUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.FolioRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.HotelServiceRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.HousekeepingRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.InRoomDiningRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.KeyRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.TokenexAuthenticationUseCase
import com.obvavan.mobile.kmp.features.bff.AncillaryProductResponseMapper
import com.obvavan.mobile.kmp.features.bff.mapper.ArrivalChecklistMapper
import com.obvavan.mobile.kmp.features.bff.mapper.VoyageMapper
import com.obvavan.mobile.kmp.features.bff.mapper.YachtHousekeepingMapper
import com.obvavan.mobile.kmp.features.bff.mapper.YachtIRDMapper
import com.obvavan.mobile.kmp.features.bff.repository.BffAuthRepository
import com.obvavan.mobile.kmp.features.bff.repository.BffRepository
import com.obvavan.mobile.kmp.features.bff.repository.BffYachtRepository
import com.obvavan.mobile.kmp.features.bff.repository.ChatSessionJwtRepository
import com.obvavan.mobile.kmp.features.bff.repository.HomeRepository
import com.obvavan.mobile.kmp.features.bff.usecase.ActiveProfileFromYachtReservationUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.ConvertCurrencyUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.CreateProfileUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.FindYachtReservationUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GenerateMemberQrCodeUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetAncillaryRecommendationsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetBffReservationDetailUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetBffReservationsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetBookingFlowCalendarAvailabilityUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetChatSessionJwtUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetCurrenciesUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetGuestServicesUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetHomeOverviewUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetItineraryUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetMemberCouponsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetMemberDetailsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetPrivateJetUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetProfileUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetReservationsAncillaryRecommendations
import com.obvavan.mobile.kmp.features.bff.usecase.GetResiEmergencyCommunicationUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetResiMyFinanceUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetResiOwnedPropertyUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetResiUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetVoyagePortItineraryUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetVoyageUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtArrivalChecklistUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtBoardingPassUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtFolioUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtHousekeepingContentUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtIRDMenuUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtTokenUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.HasMembershipUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.IncodeSessionUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.LookupRequestingMergeReservationUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.MakeHouseAccountPaymentUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.OTPAuthenticationUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.ReserveRestaurantContinueUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.ReserveRestaurantUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.ResiPaymentMethodsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.SaveCreditCardDetailsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.SetEmergencyContactRequestUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.SubmitHealthQuestionnaireUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.SubmitYachtCheckinRequestUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.SubmitYachtEtaUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.SubmitYachtIRDRequestUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.TokenExSessionUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.YachtHousekeepingRequestUseCase
import com.obvavan.mobile.kmp.features.creditcard.CreditCardUseCase
import com.obvavan.mobile.kmp.features.creditcard.GenericTokenizeCreditCardUseCase
import com.obvavan.mobile.kmp.features.creditcard.ResidentialTokenizeCreditCardUseCase
import com.obvavan.mobile.kmp.features.creditcard.RestaurantTokeniseCreditCardUseCase
import com.obvavan.mobile.kmp.features.creditcard.YachtCreditCardRepository
import com.obvavan.mobile.kmp.features.legacyBff.repository.LegacyBffRepository
import com.obvavan.mobile.kmp.features.legacyBff.repository.LegacyBffRequestMapper
import com.obvavan.mobile.kmp.features.legacyBff.usecase.BrandStayReasonsRequestUseCase
import com.obvavan.mobile.kmp.features.legacyBff.usecase.GetPreArrivalPreferencesUseCase
import com.obvavan.mobile.kmp.features.legacyBff.usecase.UpdatePreArrivalPreferencesUseCase
import com.obvavan.mobile.kmp.features.mapi.repository.MapiRepository
import com.obvavan.mobile.kmp.features.mapi.repository.MobileKeyRequestMapper
import com.obvavan.mobile.kmp.features.mapi.usecase.CheckinRequestUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.CheckoutRequestUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.DeleteAccountAutomaticallyUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.DeleteAccountUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.GetAxpJwtUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.MobileKeyRequestUseCase
import com.obvavan.mobile.kmp.features.mcm.mapper.HomeConfigurableCardMapper
import com.obvavan.mobile.kmp.features.mcm.mapper.PropertyResponseMapper
import com.obvavan.mobile.kmp.features.mcm.repository.IntroCardMapper
import com.obvavan.mobile.kmp.features.mcm.repository.McmContentRepository
import com.obvavan.mobile.kmp.features.mcm.usecase.GetHomeConfigurableCardsUseCase
import com.obvavan.mobile.kmp.features.mcm.usecase.GetIntroCardUseCase
import com.obvavan.mobile.kmp.features.mcm.usecase.LocalizationsCache
import com.obvavan.mobile.kmp.features.slr.BookingPoliciesMapper
import com.obvavan.mobile.kmp.features.slr.MultiRestaurantAvailabilityMapper
import com.obvavan.mobile.kmp.features.slr.SeamlessReservationAvailabilityResponseMapper
import com.obvavan.mobile.kmp.features.slr.SlotLockRequestMapper
import com.obvavan.mobile.kmp.features.slr.repository.SeamlessReservationRepository
import com.obvavan.mobile.kmp.features.slr.usecase.GetBookingPoliciesUseCase
import com.obvavan.mobile.kmp.features.slr.usecase.GetMultiRestaurantAvailabilityUseCase
import com.obvavan.mobile.kmp.features.slr.usecase.GetSeamlessReservationAvailability
import com.obvavan.mobile.kmp.features.slr.usecase.SeamlessReservationSlotLockUseCase
import com.obvavan.mobile.kmp.features.tokenEx.repository.TokenExRepository
import com.obvavan.mobile.kmp.features.tokenEx.usecase.TokenExTokenizeUseCase
import com.obvavan.mobile.kmp.features.tretail.repository.TRetailRepository
import com.obvavan.mobile.kmp.features.tretail.usecase.GetTRetailUserToken
import com.obvavan.mobile.modules.propertyContent.ModuleDefinitionDispatcher
import com.obvavan.mobile.modules.propertyContent.bulletedList.BulletedListAdapter
import com.obvavan.mobile.redesign.activityDetails.domain.ActivityDetailsHtmlParser
import com.obvavan.mobile.redesign.activityDetails.domain.ActivityDetailsUiMapper
import com.obvavan.mobile.redesign.activityDetails.domain.ResolveActivityDetailsUseCase
import com.obvavan.mobile.redesign.activityDetails.presentation.ActivityDetailsViewModel
import com.obvavan.mobile.viewmodels.hotelInfo.HotelInfoViewModel
import com.russhwolf.settings.SharedPreferencesSettings
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Bodies of several module declarations and HTTP client configuration blocks, chosen by [caseIndex].
 */
class KoinModuleLambda(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Dispatches on caseIndex, where p1 is the receiver or argument that the caller supplies: a
     * Module, a Ktor config, a JsonBuilder, a String or a data object. Every branch casts p1
     * first, so pairing an index with the wrong type, or passing null, throws ClassCastException
     * or NullPointerException before any work is done. Configuration branches return Unit and
     * transform branches return their value. A function type with a receiver and a one-argument
     * function share one runtime interface, so an instance of this class can be cast to T.() ->
     * Unit and Ktor will call it with the config object as p1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Registers three ParamsProvider factories that differ only by their named qualifier. A
        // lookup must pass the matching name, and an unqualified request for ParamsProvider
        // resolves none of these. Because each is a factory, every lookup runs its builder again
        // and returns a new provider.
        0 -> p1.run {
            this as Module
            // The qualifier string is the lookup key. If it is renamed here without renaming every
            // named(...) that consumers use, resolution fails at runtime rather than at compile
            // time.
            val qualifier = named("PARAMS_PROVIDER_WEB_PROFILE")
            factory<ParamsProvider>(qualifier, definition = KoinDefinitionDispatcher(0, 11) as Definition<ParamsProvider>)
            val qualifier1 = named("PARAMS_PROVIDER_MAKE_RESERVATION")
            factory<ParamsProvider>(qualifier1, definition = KoinDefinitionDispatcher(0, 12) as Definition<ParamsProvider>)
            val qualifier2 = named("PARAMS_PROVIDER_RESIDENCE_WEB")
            factory<ParamsProvider>(qualifier2, definition = KoinDefinitionDispatcher(0, 13) as Definition<ParamsProvider>)
            Unit
        }

        // Cases 1, 2 and 3 have the same body. Each returns the transferToken property of a
        // TransferToken, so they differ only in the index that callers use.
        1 -> p1.run { this as TransferToken; transferToken }
        2 -> p1.run { this as TransferToken; transferToken }
        3 -> p1.run { this as TransferToken; transferToken }
        // Only checks that p1 is a Boolean and then returns Unit. The value is ignored, so true
        // and false give the same result, while null or a non-Boolean throws.
        4 -> p1.run {
            this as Boolean
            Unit
        }

        // Factory scope means each injection of GlobalSettingsViewModel runs
        // KoinDefinitionDispatcher(0, 16) again, and Koin keeps no instance of its own.
        5 -> p1.run {
            this as Module
            factory<GlobalSettingsViewModel>(definition = KoinDefinitionDispatcher(0, 16) as Definition<GlobalSettingsViewModel>)
            Unit
        }

        // Factory scope, as in case 5: each lookup of HotelInfoViewModel calls
        // KoinDefinitionDispatcher(0, 18) afresh.
        6 -> p1.run {
            this as Module
            factory<HotelInfoViewModel>(definition = KoinDefinitionDispatcher(0, 18) as Definition<HotelInfoViewModel>)
            Unit
        }

        // Returns the stay's unitNumber, or an empty string when that is null, so callers always
        // receive a non-null String.
        7 -> p1.run { this as DomainStay; unitNumber.orEmpty() }
        // Cases 8 and 9 run the same steps: the shared plugins from installPlugins first, then
        // HttpRequestRetry configured by case 16 of this class. Each call creates a new
        // KoinModuleLambda(16), which carries only its index, so every client built through either
        // case gets the same retry policy.
        8 -> p1.run {
            this as HttpClientConfig<*>
            installPlugins(this)
            install(
                HttpRequestRetry,
                KoinModuleLambda(16) as HttpRequestRetry.Configuration.() -> Unit
            )
            Unit
        }

        9 -> p1.run {
            this as HttpClientConfig<*>
            installPlugins(this)
            install(
                HttpRequestRetry,
                KoinModuleLambda(16) as HttpRequestRetry.Configuration.() -> Unit
            )
            Unit
        }

        // Builds a Json configuration that only skips unknown keys and leaves every other
        // kotlinx.serialization flag at its default. This is stricter than case 15, which is used
        // for content negotiation.
        10 -> p1.run {
            this as JsonBuilder
            ignoreUnknownKeys = true
            Unit
        }

        // Logs through SharedClientLogger at LogLevel.ALL, which covers request and response
        // lines, headers and bodies.
        11 -> p1.run {
            this as Logging.Config
            logger = SharedClientLogger()
            level = LogLevel.ALL
            // When a header's name passes case 14, its value is written to the log as *** in place
            // of the real value. The mask applies only to header values; bodies and URLs are
            // logged as they are at this level.
            sanitizeHeader("***", KoinModuleLambda(14) as (String) -> Boolean)
            Unit
        }

        // Registers a kotlinx.serialization converter for application/json. Request bodies of that
        // type are encoded, and response bodies decoded, with the Json built by case 15.
        12 -> p1.run {
            this as ContentNegotiation.Config
            register(
                ContentType.Application.Json,
                KotlinxSerializationConverter(
                    Json(builderAction = KoinModuleLambda(15) as JsonBuilder.() -> Unit)
                )
            )
            Unit
        }

        // All values are in milliseconds. A whole request may take up to 30 seconds. Opening the
        // connection may take up to 15 seconds, and so may each wait for socket data. When one of
        // these limits is exceeded, Ktor throws a timeout exception to the caller of the request.
        13 -> p1.run {
            this as HttpTimeout.HttpTimeoutCapabilityConfiguration
            requestTimeoutMillis = 30000L
            socketTimeoutMillis = 15000L
            connectTimeoutMillis = 15000L
            Unit
        }

        // This is the predicate for case 11. It returns true when the header name equals one of
        // four names, ignoring case. The whole name must match, so "authorization" and
        // "SET-COOKIE" match but "X-Authorization" does not.
        14 -> p1.run {
            this as String
            equals("Authorization", ignoreCase = true) ||
                equals("profile-token", ignoreCase = true) ||
                equals("Cookie", ignoreCase = true) ||
                equals("Set-Cookie", ignoreCase = true)
        }

        15 -> p1.run {
            this as JsonBuilder
            // allowStructuredMapKeys lets a map with non-primitive keys be written and read as a
            // flat array of alternating keys and values instead of failing.
            ignoreUnknownKeys = true
            allowStructuredMapKeys = true
            // isLenient accepts unquoted keys and unquoted string values in incoming JSON.
            isLenient = true
            // With explicitNulls off, properties whose value is null are left out when encoding,
            // and a missing nullable property with no default decodes as null. Null values stay
            // omitted even though encodeDefaults is on.
            explicitNulls = false
            // encodeDefaults writes a property even when it still holds its declared default, so
            // every non-null field reaches the server.
            encodeDefaults = true
            // coerceInputValues replaces a JSON null for a non-nullable property, or an enum name
            // the client does not know, with the property's declared default. For example, an
            // unknown enum value "NEW" decodes to the default instead of throwing, provided the
            // property declares one.
            coerceInputValues = true
            // useAlternativeNames lets names declared with @JsonNames match incoming keys during
            // decoding.
            useAlternativeNames = true
            Unit
        }

        // This is the retry policy that cases 8 and 9 install. It is built anew for each client
        // but holds no state of its own beyond these settings.
        16 -> p1.run {
            this as HttpRequestRetry.Configuration
            // maxRetries counts retries after the first attempt. A request is therefore sent at
            // most four times: one attempt plus three retries.
            maxRetries = 3
            // The response condition comes from GlobalSettingsItemContent(1). A response it rejects is
            // returned to the caller without a retry.
            retryIf(
                block = GlobalSettingsItemContent(1) as HttpRequestRetry.ShouldRetryContext.(HttpRequest, HttpResponse) -> Boolean
            )
            // The exception condition comes from GlobalSettingsItemContent(2). An exception it rejects
            // is rethrown at once.
            retryOnExceptionIf(
                block = GlobalSettingsItemContent(2) as HttpRequestRetry.ShouldRetryContext.(HttpRequestBuilder, Throwable) -> Boolean
            )
            // The block receives the retry number, starting at 1, and returns the wait before that
            // retry in milliseconds. With the default respectRetryAfterHeader, a Retry-After
            // header on the response can make that wait longer.
            delayMillis(block = KoinDefinitionDispatcher(0, 19) as HttpRequestRetry.DelayContext.(Int) -> Long)
            // modifyRequest runs on the request builder before each retry but not before the first
            // attempt, so anything it changes affects only the repeated sends.
            modifyRequest(KoinDefinitionDispatcher(0, 20) as HttpRequestRetry.ModifyRequestContext.(HttpRequestBuilder) -> Unit)
            Unit
        }

        // Both bindings are factories. Koin caches neither, so each injection calls its builder
        // again, KoinDefinitionDispatcher(0, 21) or (0, 22).
        17 -> p1.run {
            this as Module
            factory<SharedPreferences>(definition = KoinDefinitionDispatcher(0, 21) as Definition<SharedPreferences>)
            factory<SharedPreferencesSettings>(definition = KoinDefinitionDispatcher(0, 22) as Definition<SharedPreferencesSettings>)
            Unit
        }

        // Casts p1 to Module and registers nothing, so loading this module adds no definitions. An
        // argument that is not a Module still throws.
        18 -> p1.run {
            this as Module
            Unit
        }

        // Registers every use case as a factory, so each injection gets a new instance from the
        // matching dispatcher and index. The number passed to UseCaseFactory, DiFactoryDefinition
        // or DefinitionDispatcher is the only link between a type and its builder. If a number is
        // changed, Koin hands back whatever that other branch builds under this type, and because
        // the cast is unchecked the mismatch surfaces only when the object is used.
        19 -> p1.run {
            this as Module
            // Koin keeps no instance of LocalizationsCache; every lookup runs
            // KoinDefinitionLambda(29) again.
            factory<LocalizationsCache>(definition = KoinDefinitionLambda(29) as Definition<LocalizationsCache>)
            // Across this list, UseCaseFactory indices 0 to 29 and DiFactoryDefinition indices 0
            // to 29 are each used exactly once. A few of them, such as UseCaseFactory(10) and (21)
            // and DiFactoryDefinition(2), (13) and (24), appear out of order near the top.
            factory<GetAxpJwtUseCase>(definition = UseCaseFactory(10) as Definition<GetAxpJwtUseCase>)
            factory<GetCurrenciesUseCase>(definition = UseCaseFactory(21) as Definition<GetCurrenciesUseCase>)
            factory<ConvertCurrencyUseCase>(definition = DiFactoryDefinition(2) as Definition<ConvertCurrencyUseCase>)
            factory<HotelServiceRequestUseCase>(definition = DiFactoryDefinition(13) as Definition<HotelServiceRequestUseCase>)
            factory<HousekeepingRequestUseCase>(definition = DiFactoryDefinition(24) as Definition<HousekeepingRequestUseCase>)
            factory<InRoomDiningRequestUseCase>(definition = DefinitionDispatcher(5) as Definition<InRoomDiningRequestUseCase>)
            factory<KeyRequestUseCase>(definition = DefinitionDispatcher(13) as Definition<KeyRequestUseCase>)
            factory<GetHomeConfigurableCardsUseCase>(definition = DefinitionDispatcher(14) as Definition<GetHomeConfigurableCardsUseCase>)
            factory<DeleteAccountUseCase>(definition = DefinitionDispatcher(15) as Definition<DeleteAccountUseCase>)
            factory<DeleteAccountAutomaticallyUseCase>(definition = UseCaseFactory(0) as Definition<DeleteAccountAutomaticallyUseCase>)
            factory<GetIntroCardUseCase>(definition = UseCaseFactory(1) as Definition<GetIntroCardUseCase>)
            factory<CheckinRequestUseCase>(definition = UseCaseFactory(2) as Definition<CheckinRequestUseCase>)
            factory<CheckoutRequestUseCase>(definition = UseCaseFactory(3) as Definition<CheckoutRequestUseCase>)
            factory<FolioRequestUseCase>(definition = UseCaseFactory(4) as Definition<FolioRequestUseCase>)
            factory<MobileKeyRequestUseCase>(definition = UseCaseFactory(5) as Definition<MobileKeyRequestUseCase>)
            factory<BrandStayReasonsRequestUseCase>(definition = UseCaseFactory(6) as Definition<BrandStayReasonsRequestUseCase>)
            factory<GetPreArrivalPreferencesUseCase>(definition = UseCaseFactory(7) as Definition<GetPreArrivalPreferencesUseCase>)
            factory<UpdatePreArrivalPreferencesUseCase>(definition = UseCaseFactory(8) as Definition<UpdatePreArrivalPreferencesUseCase>)
            factory<GetTRetailUserToken>(definition = UseCaseFactory(9) as Definition<GetTRetailUserToken>)
            factory<GetItineraryUseCase>(definition = UseCaseFactory(11) as Definition<GetItineraryUseCase>)
            factory<GetAncillaryRecommendationsUseCase>(definition = UseCaseFactory(12) as Definition<GetAncillaryRecommendationsUseCase>)
            factory<GetReservationsAncillaryRecommendations>(definition = UseCaseFactory(13) as Definition<GetReservationsAncillaryRecommendations>)
            factory<GetPrivateJetUseCase>(definition = UseCaseFactory(14) as Definition<GetPrivateJetUseCase>)
            factory<GetBffReservationsUseCase>(definition = UseCaseFactory(15) as Definition<GetBffReservationsUseCase>)
            factory<GetBffReservationDetailUseCase>(definition = UseCaseFactory(16) as Definition<GetBffReservationDetailUseCase>)
            factory<FindYachtReservationUseCase>(definition = UseCaseFactory(17) as Definition<FindYachtReservationUseCase>)
            factory<ActiveProfileFromYachtReservationUseCase>(definition = UseCaseFactory(18) as Definition<ActiveProfileFromYachtReservationUseCase>)
            factory<GetYachtTokenUseCase>(definition = UseCaseFactory(19) as Definition<GetYachtTokenUseCase>)
            factory<YachtHousekeepingRequestUseCase>(definition = UseCaseFactory(20) as Definition<YachtHousekeepingRequestUseCase>)
            factory<GetYachtHousekeepingContentUseCase>(definition = UseCaseFactory(22) as Definition<GetYachtHousekeepingContentUseCase>)
            factory<GetYachtIRDMenuUseCase>(definition = UseCaseFactory(23) as Definition<GetYachtIRDMenuUseCase>)
            factory<GetYachtArrivalChecklistUseCase>(definition = UseCaseFactory(24) as Definition<GetYachtArrivalChecklistUseCase>)
            factory<IncodeSessionUseCase>(definition = UseCaseFactory(25) as Definition<IncodeSessionUseCase>)
            factory<TokenExSessionUseCase>(definition = UseCaseFactory(26) as Definition<TokenExSessionUseCase>)
            factory<GetYachtBoardingPassUseCase>(definition = UseCaseFactory(27) as Definition<GetYachtBoardingPassUseCase>)
            factory<SubmitYachtIRDRequestUseCase>(definition = UseCaseFactory(28) as Definition<SubmitYachtIRDRequestUseCase>)
            factory<CreditCardUseCase>(definition = UseCaseFactory(29) as Definition<CreditCardUseCase>)
            factory<GenericTokenizeCreditCardUseCase>(definition = DiFactoryDefinition(0) as Definition<GenericTokenizeCreditCardUseCase>)
            factory<TokenExTokenizeUseCase>(definition = DiFactoryDefinition(1) as Definition<TokenExTokenizeUseCase>)
            factory<FetchVerificationStatusUseCase>(definition = DiFactoryDefinition(3) as Definition<FetchVerificationStatusUseCase>)
            factory<TokenexAuthenticationUseCase>(definition = DiFactoryDefinition(4) as Definition<TokenexAuthenticationUseCase>)
            factory<RestaurantTokeniseCreditCardUseCase>(definition = DiFactoryDefinition(5) as Definition<RestaurantTokeniseCreditCardUseCase>)
            factory<ResidentialTokenizeCreditCardUseCase>(definition = DiFactoryDefinition(6) as Definition<ResidentialTokenizeCreditCardUseCase>)
            factory<SaveCreditCardDetailsUseCase>(definition = DiFactoryDefinition(7) as Definition<SaveCreditCardDetailsUseCase>)
            factory<GetResiEmergencyCommunicationUseCase>(definition = DiFactoryDefinition(8) as Definition<GetResiEmergencyCommunicationUseCase>)
            factory<ResiPaymentMethodsUseCase>(definition = DiFactoryDefinition(9) as Definition<ResiPaymentMethodsUseCase>)
            factory<GetResiOwnedPropertyUseCase>(definition = DiFactoryDefinition(10) as Definition<GetResiOwnedPropertyUseCase>)
            factory<GetResiUseCase>(definition = DiFactoryDefinition(11) as Definition<GetResiUseCase>)
            factory<MakeHouseAccountPaymentUseCase>(definition = DiFactoryDefinition(12) as Definition<MakeHouseAccountPaymentUseCase>)
            factory<GetResiMyFinanceUseCase>(definition = DiFactoryDefinition(14) as Definition<GetResiMyFinanceUseCase>)
            factory<GetGuestServicesUseCase>(definition = DiFactoryDefinition(15) as Definition<GetGuestServicesUseCase>)
            factory<GetHomeOverviewUseCase>(definition = DiFactoryDefinition(16) as Definition<GetHomeOverviewUseCase>)
            factory<GetBookingFlowCalendarAvailabilityUseCase>(definition = DiFactoryDefinition(17) as Definition<GetBookingFlowCalendarAvailabilityUseCase>)
            factory<SetEmergencyContactRequestUseCase>(definition = DiFactoryDefinition(18) as Definition<SetEmergencyContactRequestUseCase>)
            factory<GetYachtFolioUseCase>(definition = DiFactoryDefinition(19) as Definition<GetYachtFolioUseCase>)
            factory<SubmitYachtCheckinRequestUseCase>(definition = DiFactoryDefinition(20) as Definition<SubmitYachtCheckinRequestUseCase>)
            factory<SubmitYachtEtaUseCase>(definition = DiFactoryDefinition(21) as Definition<SubmitYachtEtaUseCase>)
            factory<SubmitHealthQuestionnaireUseCase>(definition = DiFactoryDefinition(22) as Definition<SubmitHealthQuestionnaireUseCase>)
            factory<GetVoyageUseCase>(definition = DiFactoryDefinition(23) as Definition<GetVoyageUseCase>)
            factory<GetSeamlessReservationAvailability>(definition = DiFactoryDefinition(25) as Definition<GetSeamlessReservationAvailability>)
            factory<GetMultiRestaurantAvailabilityUseCase>(definition = DiFactoryDefinition(26) as Definition<GetMultiRestaurantAvailabilityUseCase>)
            factory<GetBookingPoliciesUseCase>(definition = DiFactoryDefinition(27) as Definition<GetBookingPoliciesUseCase>)
            factory<SeamlessReservationSlotLockUseCase>(definition = DiFactoryDefinition(28) as Definition<SeamlessReservationSlotLockUseCase>)
            factory<GetChatSessionJwtUseCase>(definition = DiFactoryDefinition(29) as Definition<GetChatSessionJwtUseCase>)
            // DefinitionDispatcher has one numbering across cases 19, 20 and 22. Indices 0 to 5
            // and 7 to 15 appear here, 6 appears in case 22, and 16 and 18 to 27 appear in case
            // 20, so every index maps to one binding in this class.
            factory<ReserveRestaurantUseCase>(definition = DefinitionDispatcher(0) as Definition<ReserveRestaurantUseCase>)
            factory<ReserveRestaurantContinueUseCase>(definition = DefinitionDispatcher(1) as Definition<ReserveRestaurantContinueUseCase>)
            factory<OTPAuthenticationUseCase>(definition = DefinitionDispatcher(2) as Definition<OTPAuthenticationUseCase>)
            factory<CreateProfileUseCase>(definition = DefinitionDispatcher(3) as Definition<CreateProfileUseCase>)
            factory<LookupRequestingMergeReservationUseCase>(definition = DefinitionDispatcher(4) as Definition<LookupRequestingMergeReservationUseCase>)
            factory<GetVoyagePortItineraryUseCase>(definition = DefinitionDispatcher(7) as Definition<GetVoyagePortItineraryUseCase>)
            factory<HasMembershipUseCase>(definition = DefinitionDispatcher(8) as Definition<HasMembershipUseCase>)
            factory<GetMemberDetailsUseCase>(definition = DefinitionDispatcher(9) as Definition<GetMemberDetailsUseCase>)
            factory<GetMemberCouponsUseCase>(definition = DefinitionDispatcher(10) as Definition<GetMemberCouponsUseCase>)
            factory<GenerateMemberQrCodeUseCase>(definition = DefinitionDispatcher(11) as Definition<GenerateMemberQrCodeUseCase>)
            factory<GetProfileUseCase>(definition = DefinitionDispatcher(12) as Definition<GetProfileUseCase>)
            Unit
        }

        // Registers mappers as factories, so Koin holds no mapper instance, and a mapper is built
        // again for each class that injects it.
        20 -> p1.run {
            this as Module
            factory<PropertyResponseMapper>(definition = DefinitionDispatcher(16) as Definition<PropertyResponseMapper>)
            factory<ServiceRequestMapper>(definition = DefinitionDispatcher(24) as Definition<ServiceRequestMapper>)
            factory<HomeConfigurableCardMapper>(definition = DefinitionDispatcher(25) as Definition<HomeConfigurableCardMapper>)
            factory<IntroCardMapper>(definition = DefinitionDispatcher(26) as Definition<IntroCardMapper>)
            factory<MobileKeyRequestMapper>(definition = DefinitionDispatcher(27) as Definition<MobileKeyRequestMapper>)
            // These five builders use KoinDefinitionDispatcher with first argument 0 and indices
            // 23 to 27. That is the same numbering used in cases 0, 5, 6, 16, 17 and 21, where
            // indices 11 to 13, 16 and 18 to 29 are taken.
            factory<BrandStayReasonsMapper>(definition = KoinDefinitionDispatcher(0, 23) as Definition<BrandStayReasonsMapper>)
            factory<LegacyBffRequestMapper>(definition = KoinDefinitionDispatcher(0, 24) as Definition<LegacyBffRequestMapper>)
            factory<AncillaryProductResponseMapper>(definition = KoinDefinitionDispatcher(0, 25) as Definition<AncillaryProductResponseMapper>)
            factory<YachtIRDMapper>(definition = KoinDefinitionDispatcher(0, 26) as Definition<YachtIRDMapper>)
            factory<ArrivalChecklistMapper>(definition = KoinDefinitionDispatcher(0, 27) as Definition<ArrivalChecklistMapper>)
            factory<VoyageMapper>(definition = DefinitionDispatcher(18) as Definition<VoyageMapper>)
            factory<YachtHousekeepingMapper>(definition = DefinitionDispatcher(19) as Definition<YachtHousekeepingMapper>)
            factory<SeamlessReservationAvailabilityResponseMapper>(definition = DefinitionDispatcher(20) as Definition<SeamlessReservationAvailabilityResponseMapper>)
            factory<MultiRestaurantAvailabilityMapper>(definition = DefinitionDispatcher(21) as Definition<MultiRestaurantAvailabilityMapper>)
            factory<BookingPoliciesMapper>(definition = DefinitionDispatcher(22) as Definition<BookingPoliciesMapper>)
            factory<SlotLockRequestMapper>(definition = DefinitionDispatcher(23) as Definition<SlotLockRequestMapper>)
            Unit
        }

        // Every repository here is a factory except BffYachtRepository, so each injection of the
        // others runs its builder anew.
        21 -> p1.run {
            this as Module
            factory<McmContentRepository>(definition = KoinDefinitionDispatcher(0, 28) as Definition<McmContentRepository>)
            factory<MapiRepository>(definition = KoinDefinitionLambda(2) as Definition<MapiRepository>)
            factory<AxpRepository>(definition = KoinDefinitionLambda(3) as Definition<AxpRepository>)
            factory<LegacyBffRepository>(definition = KoinDefinitionLambda(4) as Definition<LegacyBffRepository>)
            factory<TRetailRepository>(definition = KoinDefinitionLambda(5) as Definition<TRetailRepository>)
            factory<BffRepository>(definition = KoinDefinitionLambda(6) as Definition<BffRepository>)
            factory<BffAuthRepository>(definition = KoinDefinitionLambda(7) as Definition<BffAuthRepository>)
            // BffYachtRepository is a single. Koin runs KoinDefinitionLambda(8) on the first
            // lookup and returns that same instance to every later one, so any state it holds is
            // shared by every consumer for the life of the Koin container.
            single<BffYachtRepository>(definition = KoinDefinitionLambda(8) as Definition<BffYachtRepository>)
            factory<TokenExRepository>(definition = KoinDefinitionLambda(9) as Definition<TokenExRepository>)
            factory<YachtCreditCardRepository>(definition = KoinDefinitionLambda(10) as Definition<YachtCreditCardRepository>)
            // McmContentRepository and SeamlessReservationRepository come from
            // KoinDefinitionDispatcher indices 28 and 29, and the rest come from
            // KoinDefinitionLambda indices 0 to 10.
            factory<SeamlessReservationRepository>(definition = KoinDefinitionDispatcher(0, 29) as Definition<SeamlessReservationRepository>)
            factory<ChatSessionJwtRepository>(definition = KoinDefinitionLambda(0) as Definition<ChatSessionJwtRepository>)
            factory<HomeRepository>(definition = KoinDefinitionLambda(1) as Definition<HomeRepository>)
            Unit
        }

        22 -> p1.run {
            this as Module
            // A singleton keyed on the Unit type. DefinitionDispatcher(6) runs once, on the first
            // request for Unit, and its result is cached for all later requests.
            single<Unit>(definition = DefinitionDispatcher(6) as Definition<Unit>)
            Unit
        }

        // Upper-cases the first UTF-16 character with Locale.ROOT and keeps the rest as it is. For
        // example, "spa menu" becomes "Spa menu". Locale.ROOT gives the same result on every
        // device locale, so "i" becomes "I" even under a Turkish locale.
        23 -> p1.run {
            this as String
            // The emptiness check is needed because substring(0, 1) throws on an empty string; an
            // empty input is returned unchanged.
            if (isNotEmpty()) substring(
                0,
                1
            ).uppercase(Locale.ROOT) + substring(1) else this
        }

        // Trims outer whitespace, then replaces every hyphen with a bullet and a space. For
        // example, " -Pool-Spa " trims to "-Pool-Spa" and becomes "• Pool• Spa". Hyphens inside
        // words are replaced too, so "check-in" becomes "check• in".
        24 -> p1.run {
            this as String
            trim().replace("-", "\u2022 ")
        }

        // Gives the same result as case 23. "garden" becomes "Garden", while a string that starts
        // with a digit or symbol comes back unchanged because uppercase leaves that character as
        // it is.
        25 -> p1.run {
            this as String
            // As in case 23, the isNotEmpty guard keeps substring(0, 1) from throwing on "".
            if (isNotEmpty()) substring(0, 1).uppercase(Locale.ROOT) + substring(1) else this
        }

        // The bulleted list adapter is a factory, so each lookup gets a new adapter from
        // ModuleDefinitionDispatcher(0, 0).
        26 -> p1.run {
            this as Module
            factory<BulletedListAdapter>(definition = ModuleDefinitionDispatcher(0, 0) as Definition<BulletedListAdapter>)
            Unit
        }

        // Registers the activity details parser, UI mapper, use case and view model as factories,
        // built by ModuleDefinitionDispatcher indices 1 to 4 with first argument 0. Koin caches
        // none of them between lookups.
        27 -> p1.run {
            this as Module
            factory<ActivityDetailsHtmlParser>(definition = ModuleDefinitionDispatcher(0, 1) as Definition<ActivityDetailsHtmlParser>)
            factory<ActivityDetailsUiMapper>(definition = ModuleDefinitionDispatcher(0, 2) as Definition<ActivityDetailsUiMapper>)
            factory<ResolveActivityDetailsUseCase>(definition = ModuleDefinitionDispatcher(0, 3) as Definition<ResolveActivityDetailsUseCase>)
            factory<ActivityDetailsViewModel>(definition = ModuleDefinitionDispatcher(0, 4) as Definition<ActivityDetailsViewModel>)
            Unit
        }

        // A null categories list is replaced by an empty list before it is copied.
        28 -> p1.run {
            // A receiver that is not a ShoppingCartEnabled throws here, before the null check on
            // categories is reached.
            this as ShoppingCartEnabled
            categories.orEmpty().toList()
        }

        else -> p1.run {
            // A null products list is replaced by an empty list before it is copied.
            this as SACategoriesResponse
            // Every caseIndex not matched above, including negative values and anything above 28,
            // reaches this branch and expects an SACategoriesResponse; any other p1 throws
            // ClassCastException.
            products.orEmpty().toList()
        }
    }
}
