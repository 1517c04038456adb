package com.obvavan.mobile.fragments.domain

import android.content.SharedPreferences
import com.obvavan.inroomdining.presentation.declareFactoryDefinition
import com.obvavan.inroomdining.presentation.registerFactory
import com.obvavan.mobile.datamodule.data.mcm.otp.TransferToken
import com.obvavan.mobile.datamodule.data.propertyContent.ShoppingCartEnabled
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.SACategoriesResponse
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.features.signOut.presentation.KoinDefinitionDispatcher
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsLambda
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsViewModel
import com.obvavan.mobile.kmp.client.InstallPluginsLogger
import com.obvavan.mobile.kmp.client.installPlugins
import com.obvavan.mobile.kmp.di.DiFactoryDefinition
import com.obvavan.mobile.kmp.di.KmpDefinitionLambda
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
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Bodies of several module declarations and HTTP client configuration blocks, chosen by [caseIndex].
 */
class KoinModuleLambda(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Each branch casts p1 to the one type its case expects, so a caller that passes the wrong
     * type for its caseIndex gets a ClassCastException here and not a compile error. Keep each
     * index paired with its receiver type wherever instances are built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Registers three factories of the same type, ParamsProvider. The string qualifiers are
        // the only thing that tells them apart, so each name must stay unique. Without distinct
        // qualifiers the three would share one key and collide.
        0 -> p1.run {
            this as Module
            val qualifier = org.koin.core.qualifier.a("PARAMS_PROVIDER_WEB_PROFILE")
            val scopeQualifier = ScopeRegistry.e
            val kind = Kind.Factory
            val secondaryTypes = emptyList<KClass<*>>()
            val factory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, ParamsProvider::class, qualifier, KoinDefinitionDispatcher(0, 11), kind, secondaryTypes))
            // The factory built above is passed here with the next qualifier name. The returned
            // value becomes the qualifier of the next ParamsProvider definition.
            val qualifier1 = androidx.media3.common.a_2.u(this, factory, this, factory, "PARAMS_PROVIDER_MAKE_RESERVATION")
            val factory1 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, ParamsProvider::class, qualifier1, KoinDefinitionDispatcher(0, 12), kind, secondaryTypes))
            val qualifier2 = androidx.media3.common.a_2.u(this, factory1, this, factory1, "PARAMS_PROVIDER_RESIDENCE_WEB")
            val factory2 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, ParamsProvider::class, qualifier2, KoinDefinitionDispatcher(0, 13), kind, secondaryTypes))
            // The last of the three ParamsProvider factories is registered here, under the
            // "PARAMS_PROVIDER_RESIDENCE_WEB" qualifier.
            declareFactoryDefinition(this, factory2, this, factory2)
            Unit
        }

        // Cases 1, 2 and 3 all return transferToken from a TransferToken. Callers pick one by
        // index, so none can be removed or renumbered without updating them.
        1 -> p1.run { this as TransferToken; transferToken }
        2 -> p1.run { this as TransferToken; transferToken }
        3 -> p1.run { this as TransferToken; transferToken }
        // Only checks that the argument is a Boolean. The value itself is ignored and the result
        // is always Unit.
        4 -> p1.run {
            this as Boolean
            Unit
        }

        // Declared as a factory, so each get builds a new GlobalSettingsViewModel.
        5 -> p1.run {
            this as Module
            val factory = FactoryInstanceFactory(
                BeanDefinition(ScopeRegistry.e, GlobalSettingsViewModel::class, null, KoinDefinitionDispatcher(0, 16), Kind.Factory, emptyList<KClass<*>>())
            )
            declareFactoryDefinition(this, factory, this, factory)
            Unit
        }

        // Declared as a factory, so each get builds a new HotelInfoViewModel.
        6 -> p1.run {
            this as Module
            val factory = FactoryInstanceFactory(
                BeanDefinition(ScopeRegistry.e, HotelInfoViewModel::class, null, KoinDefinitionDispatcher(0, 18), Kind.Factory, emptyList<KClass<*>>())
            )
            declareFactoryDefinition(this, factory, this, factory)
            Unit
        }

        // A null unitNumber becomes "" and never null, so callers can use the result as a String
        // directly.
        7 -> p1.run { this as DomainStay; unitNumber.orEmpty() }
        8 -> p1.run {
            this as HttpClientConfig<*>
            // installPlugins() runs before HttpRequestRetry is installed, so the shared plugins
            // are in place first.
            installPlugins()
            // The retry plugin is configured by case 16, so changing retry counts or conditions
            // there affects every client set up through case 8 or case 9.
            install(
                HttpRequestRetry,
                KoinModuleLambda(16) as HttpRequestRetry.Configuration.() -> Unit
            )
            Unit
        }

        // Same body as case 8. Both indices stay because callers pick the configuration by number.
        9 -> p1.run {
            this as HttpClientConfig<*>
            installPlugins()
            install(
                HttpRequestRetry,
                KoinModuleLambda(16) as HttpRequestRetry.Configuration.() -> Unit
            )
            Unit
        }

        // Sets only one flag. Case 15 sets this same flag along with several others, so Json built
        // from the two blocks behaves differently.
        10 -> p1.run {
            this as JsonBuilder
            c = true
            Unit
        }

        11 -> p1.run {
            // LogLevel.ALL logs headers and bodies of every request and response. Headers that
            // case 14 accepts are written as "***" and not with their value.
            this as Logging.Config
            logger = InstallPluginsLogger()
            level = LogLevel.ALL
            // Each header name is passed to case 14, and a true result masks that header's value.
            // Any header missing from that list, including a new credential header, is logged in
            // full.
            sanitizeHeader("***", KoinModuleLambda(14) as (String) -> Boolean)
            Unit
        }

        // Responses of this content type are decoded with the Json instance that case 15
        // configures, so flag changes there alter parsing for every client using this block.
        12 -> p1.run {
            this as ContentNegotiation.Config
            register(
                ContentType.e,
                KotlinxSerializationConverter(
                    Json(builderAction = KoinModuleLambda(15) as JsonBuilder.() -> Unit)
                )
            )
            Unit
        }

        // Times are in milliseconds. The whole request may take up to 30 s, while connecting and
        // each gap between socket packets may take up to 15 s. A connect that uses its full 15 s
        // leaves 15 s for the rest of the request.
        13 -> p1.run {
            this as HttpTimeout.HttpTimeoutCapabilityConfiguration
            requestTimeoutMillis = 30000L
            socketTimeoutMillis = 15000L
            connectTimeoutMillis = 15000L
            Unit
        }

        // Comparison ignores case because HTTP header names are case-insensitive, so
        // "authorization" and "AUTHORIZATION" are both masked. Only these four exact names match.
        // Prefixes and other spellings do not.
        14 -> p1.run {
            this as String
            equals("Authorization", ignoreCase = true) ||
                equals("profile-token", ignoreCase = true) ||
                equals("Cookie", ignoreCase = true) ||
                equals("Set-Cookie", ignoreCase = true)
        }

        15 -> p1.run {
            this as JsonBuilder
            c = true
            e = true
            d = true
            b = false
            a = true
            g = true
            k = true
            Unit
        }

        // maxRetries = 3 allows up to four attempts per call: the first send plus three retries.
        // Responses and exceptions get separate retry conditions, so changing one does not change
        // the other.
        16 -> p1.run {
            this as HttpRequestRetry.Configuration
            maxRetries = 3
            // The response condition comes from GlobalSettingsLambda(1). A response it rejects is
            // returned to the caller without a retry.
            retryIf(
                block = GlobalSettingsLambda(1) as HttpRequestRetry.ShouldRetryContext.(HttpRequest, HttpResponse) -> Boolean
            )
            // The exception condition comes from GlobalSettingsLambda(2). An exception it rejects
            // is rethrown at once.
            retryOnExceptionIf(
                block = GlobalSettingsLambda(2) as HttpRequestRetry.ShouldRetryContext.(HttpRequestBuilder, Throwable) -> Boolean
            )
            a(KoinDefinitionDispatcher(0, 19))
            // modifyRequest runs on the request builder before each retry, not before the first
            // attempt.
            modifyRequest(KoinDefinitionDispatcher(0, 20) as HttpRequestRetry.ModifyRequestContext.(HttpRequestBuilder) -> Unit)
            Unit
        }

        17 -> p1.run {
            this as Module
            val scopeQualifier = ScopeRegistry.e
            val kind = Kind.Factory
            val secondaryTypes = emptyList<KClass<*>>()
            // Koin resolves definitions when they are requested, not when they are declared, so
            // the order of SharedPreferences and SharedPreferencesSettings here does not affect
            // resolution.
            val factory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, SharedPreferences::class, null, KoinDefinitionDispatcher(0, 21), kind, secondaryTypes))
            a(factory)
            KoinDefinition(this, factory)
            val factory1 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, SharedPreferencesSettings::class, null, KoinDefinitionDispatcher(0, 22), kind, secondaryTypes))
            declareFactoryDefinition(this, factory1, this, factory1)
            Unit
        }

        // Loading this module registers no definitions.
        18 -> p1.run {
            this as Module
            Unit
        }

        19 -> p1.run {
            this as Module
            val scopeQualifier = ScopeRegistry.e
            val kind = Kind.Factory
            val secondaryTypes = emptyList<KClass<*>>()
            // Every definition in this module is a factory with no qualifier, so each type may be
            // declared only once here. Each get builds a fresh use case.
            val factory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, LocalizationsCache::class, null, KmpDefinitionLambda(29), kind, secondaryTypes))
            a(factory)
            KoinDefinition(this, factory)
            val factory1 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetAxpJwtUseCase::class, null, UseCaseFactory(10), kind, secondaryTypes))
            a(factory1)
            KoinDefinition(this, factory1)
            val factory2 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetCurrenciesUseCase::class, null, UseCaseFactory(21), kind, secondaryTypes))
            a(factory2)
            KoinDefinition(this, factory2)
            val factory3 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, ConvertCurrencyUseCase::class, null, DiFactoryDefinition(2), kind, secondaryTypes))
            a(factory3)
            KoinDefinition(this, factory3)
            val factory4 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, HotelServiceRequestUseCase::class, null, DiFactoryDefinition(13), kind, secondaryTypes))
            a(factory4)
            KoinDefinition(this, factory4)
            val factory5 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, HousekeepingRequestUseCase::class, null, DiFactoryDefinition(24), kind, secondaryTypes))
            a(factory5)
            KoinDefinition(this, factory5)
            val factory6 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, InRoomDiningRequestUseCase::class, null, KoinDefinitionLambda(5), kind, secondaryTypes))
            a(factory6)
            KoinDefinition(this, factory6)
            val factory7 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, KeyRequestUseCase::class, null, KoinDefinitionLambda(13), kind, secondaryTypes))
            a(factory7)
            KoinDefinition(this, factory7)
            val factory8 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetHomeConfigurableCardsUseCase::class, null, KoinDefinitionLambda(14), kind, secondaryTypes))
            a(factory8)
            KoinDefinition(this, factory8)
            val factory9 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, DeleteAccountUseCase::class, null, KoinDefinitionLambda(15), kind, secondaryTypes))
            a(factory9)
            KoinDefinition(this, factory9)
            val factory10 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, DeleteAccountAutomaticallyUseCase::class, null, UseCaseFactory(0), kind, secondaryTypes))
            a(factory10)
            KoinDefinition(this, factory10)
            val factory11 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetIntroCardUseCase::class, null, UseCaseFactory(1), kind, secondaryTypes))
            a(factory11)
            KoinDefinition(this, factory11)
            val factory12 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, CheckinRequestUseCase::class, null, UseCaseFactory(2), kind, secondaryTypes))
            a(factory12)
            KoinDefinition(this, factory12)
            val factory13 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, CheckoutRequestUseCase::class, null, UseCaseFactory(3), kind, secondaryTypes))
            a(factory13)
            KoinDefinition(this, factory13)
            val factory14 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, FolioRequestUseCase::class, null, UseCaseFactory(4), kind, secondaryTypes))
            a(factory14)
            KoinDefinition(this, factory14)
            val factory15 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, MobileKeyRequestUseCase::class, null, UseCaseFactory(5), kind, secondaryTypes))
            a(factory15)
            KoinDefinition(this, factory15)
            val factory16 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, BrandStayReasonsRequestUseCase::class, null, UseCaseFactory(6), kind, secondaryTypes))
            a(factory16)
            KoinDefinition(this, factory16)
            val factory17 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetPreArrivalPreferencesUseCase::class, null, UseCaseFactory(7), kind, secondaryTypes))
            a(factory17)
            KoinDefinition(this, factory17)
            val factory18 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, UpdatePreArrivalPreferencesUseCase::class, null, UseCaseFactory(8), kind, secondaryTypes))
            a(factory18)
            KoinDefinition(this, factory18)
            val factory19 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetTRetailUserToken::class, null, UseCaseFactory(9), kind, secondaryTypes))
            a(factory19)
            KoinDefinition(this, factory19)
            val factory20 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetItineraryUseCase::class, null, UseCaseFactory(11), kind, secondaryTypes))
            a(factory20)
            KoinDefinition(this, factory20)
            val factory21 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetAncillaryRecommendationsUseCase::class, null, UseCaseFactory(12), kind, secondaryTypes))
            a(factory21)
            KoinDefinition(this, factory21)
            val factory22 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetReservationsAncillaryRecommendations::class, null, UseCaseFactory(13), kind, secondaryTypes))
            a(factory22)
            KoinDefinition(this, factory22)
            val factory23 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetPrivateJetUseCase::class, null, UseCaseFactory(14), kind, secondaryTypes))
            a(factory23)
            KoinDefinition(this, factory23)
            val factory24 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetBffReservationsUseCase::class, null, UseCaseFactory(15), kind, secondaryTypes))
            a(factory24)
            KoinDefinition(this, factory24)
            val factory25 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetBffReservationDetailUseCase::class, null, UseCaseFactory(16), kind, secondaryTypes))
            a(factory25)
            KoinDefinition(this, factory25)
            val factory26 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, FindYachtReservationUseCase::class, null, UseCaseFactory(17), kind, secondaryTypes))
            a(factory26)
            KoinDefinition(this, factory26)
            val factory27 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, ActiveProfileFromYachtReservationUseCase::class, null, UseCaseFactory(18), kind, secondaryTypes))
            a(factory27)
            KoinDefinition(this, factory27)
            val factory28 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetYachtTokenUseCase::class, null, UseCaseFactory(19), kind, secondaryTypes))
            a(factory28)
            KoinDefinition(this, factory28)
            val factory29 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, YachtHousekeepingRequestUseCase::class, null, UseCaseFactory(20), kind, secondaryTypes))
            a(factory29)
            KoinDefinition(this, factory29)
            val factory30 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetYachtHousekeepingContentUseCase::class, null, UseCaseFactory(22), kind, secondaryTypes))
            a(factory30)
            KoinDefinition(this, factory30)
            val factory31 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetYachtIRDMenuUseCase::class, null, UseCaseFactory(23), kind, secondaryTypes))
            a(factory31)
            KoinDefinition(this, factory31)
            val factory32 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetYachtArrivalChecklistUseCase::class, null, UseCaseFactory(24), kind, secondaryTypes))
            a(factory32)
            KoinDefinition(this, factory32)
            val factory33 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, IncodeSessionUseCase::class, null, UseCaseFactory(25), kind, secondaryTypes))
            a(factory33)
            KoinDefinition(this, factory33)
            val factory34 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, TokenExSessionUseCase::class, null, UseCaseFactory(26), kind, secondaryTypes))
            a(factory34)
            KoinDefinition(this, factory34)
            val factory35 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetYachtBoardingPassUseCase::class, null, UseCaseFactory(27), kind, secondaryTypes))
            a(factory35)
            KoinDefinition(this, factory35)
            val factory36 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, SubmitYachtIRDRequestUseCase::class, null, UseCaseFactory(28), kind, secondaryTypes))
            a(factory36)
            KoinDefinition(this, factory36)
            val factory37 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, CreditCardUseCase::class, null, UseCaseFactory(29), kind, secondaryTypes))
            a(factory37)
            KoinDefinition(this, factory37)
            val factory38 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GenericTokenizeCreditCardUseCase::class, null, DiFactoryDefinition(0), kind, secondaryTypes))
            a(factory38)
            KoinDefinition(this, factory38)
            val factory39 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, TokenExTokenizeUseCase::class, null, DiFactoryDefinition(1), kind, secondaryTypes))
            a(factory39)
            KoinDefinition(this, factory39)
            val factory40 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, FetchVerificationStatusUseCase::class, null, DiFactoryDefinition(3), kind, secondaryTypes))
            a(factory40)
            KoinDefinition(this, factory40)
            val factory41 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, TokenexAuthenticationUseCase::class, null, DiFactoryDefinition(4), kind, secondaryTypes))
            a(factory41)
            KoinDefinition(this, factory41)
            val factory42 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, RestaurantTokeniseCreditCardUseCase::class, null, DiFactoryDefinition(5), kind, secondaryTypes))
            a(factory42)
            KoinDefinition(this, factory42)
            val factory43 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, ResidentialTokenizeCreditCardUseCase::class, null, DiFactoryDefinition(6), kind, secondaryTypes))
            a(factory43)
            KoinDefinition(this, factory43)
            val factory44 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, SaveCreditCardDetailsUseCase::class, null, DiFactoryDefinition(7), kind, secondaryTypes))
            a(factory44)
            KoinDefinition(this, factory44)
            val factory45 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetResiEmergencyCommunicationUseCase::class, null, DiFactoryDefinition(8), kind, secondaryTypes))
            a(factory45)
            KoinDefinition(this, factory45)
            val factory46 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, ResiPaymentMethodsUseCase::class, null, DiFactoryDefinition(9), kind, secondaryTypes))
            a(factory46)
            KoinDefinition(this, factory46)
            val factory47 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetResiOwnedPropertyUseCase::class, null, DiFactoryDefinition(10), kind, secondaryTypes))
            a(factory47)
            KoinDefinition(this, factory47)
            val factory48 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetResiUseCase::class, null, DiFactoryDefinition(11), kind, secondaryTypes))
            a(factory48)
            KoinDefinition(this, factory48)
            val factory49 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, MakeHouseAccountPaymentUseCase::class, null, DiFactoryDefinition(12), kind, secondaryTypes))
            a(factory49)
            KoinDefinition(this, factory49)
            val factory50 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetResiMyFinanceUseCase::class, null, DiFactoryDefinition(14), kind, secondaryTypes))
            a(factory50)
            KoinDefinition(this, factory50)
            val factory51 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetGuestServicesUseCase::class, null, DiFactoryDefinition(15), kind, secondaryTypes))
            a(factory51)
            KoinDefinition(this, factory51)
            val factory52 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetHomeOverviewUseCase::class, null, DiFactoryDefinition(16), kind, secondaryTypes))
            a(factory52)
            KoinDefinition(this, factory52)
            val factory53 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetBookingFlowCalendarAvailabilityUseCase::class, null, DiFactoryDefinition(17), kind, secondaryTypes))
            a(factory53)
            KoinDefinition(this, factory53)
            val factory54 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, SetEmergencyContactRequestUseCase::class, null, DiFactoryDefinition(18), kind, secondaryTypes))
            a(factory54)
            KoinDefinition(this, factory54)
            val factory55 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, GetYachtFolioUseCase::class, null, DiFactoryDefinition(19), kind, secondaryTypes))
            a(factory55)
            KoinDefinition(this, factory55)
            val factory56 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, SubmitYachtCheckinRequestUseCase::class, null, DiFactoryDefinition(20), kind, secondaryTypes))
            a(factory56)
            KoinDefinition(this, factory56)
            val factory57 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, SubmitYachtEtaUseCase::class, null, DiFactoryDefinition(21), kind, secondaryTypes))
            a(factory57)
            KoinDefinition(this, factory57)
            val factory58 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, SubmitHealthQuestionnaireUseCase::class, null, DiFactoryDefinition(22), kind, secondaryTypes))
            a(factory58)
            KoinDefinition(this, factory58)
            // From here on, definitions go through registerFactory, which takes the BeanDefinition
            // and the module and returns the factory that the following KoinDefinition wraps. The
            // kind is still Kind.Factory.
            val factory59 = registerFactory(
                BeanDefinition(ScopeRegistry.Companion.a(), GetVoyageUseCase::class, null, DiFactoryDefinition(23), kind, emptyList<KClass<*>>()),
                this
            )
            KoinDefinition(this, factory59)
            val factory60 = registerFactory(
                BeanDefinition(ScopeRegistry.Companion.a(), GetSeamlessReservationAvailability::class, null, DiFactoryDefinition(25), kind, emptyList<KClass<*>>()),
                this
            )
            KoinDefinition(this, factory60)
            val factory61 = registerFactory(
                BeanDefinition(ScopeRegistry.Companion.a(), GetMultiRestaurantAvailabilityUseCase::class, null, DiFactoryDefinition(26), kind, emptyList<KClass<*>>()),
                this
            )
            KoinDefinition(this, factory61)
            val factory62 = registerFactory(
                BeanDefinition(ScopeRegistry.Companion.a(), GetBookingPoliciesUseCase::class, null, DiFactoryDefinition(27), kind, emptyList<KClass<*>>()),
                this
            )
            KoinDefinition(this, factory62)
            val factory63 = registerFactory(
                BeanDefinition(ScopeRegistry.Companion.a(), SeamlessReservationSlotLockUseCase::class, null, DiFactoryDefinition(28), kind, emptyList<KClass<*>>()),
                this
            )
            KoinDefinition(this, factory63)
            val factory64 = registerFactory(
                BeanDefinition(ScopeRegistry.Companion.a(), GetChatSessionJwtUseCase::class, null, DiFactoryDefinition(29), kind, emptyList<KClass<*>>()),
                this
            )
            KoinDefinition(this, factory64)
            val factory65 = registerFactory(
                BeanDefinition(ScopeRegistry.Companion.a(), ReserveRestaurantUseCase::class, null, KoinDefinitionLambda(0), kind, emptyList<KClass<*>>()),
                this
            )
            KoinDefinition(this, factory65)
            val factory66 = registerFactory(
                BeanDefinition(ScopeRegistry.Companion.a(), ReserveRestaurantContinueUseCase::class, null, KoinDefinitionLambda(1), kind, emptyList<KClass<*>>()),
                this
            )
            KoinDefinition(this, factory66)
            val factory67 = registerFactory(
                BeanDefinition(ScopeRegistry.Companion.a(), OTPAuthenticationUseCase::class, null, KoinDefinitionLambda(2), kind, emptyList<KClass<*>>()),
                this
            )
            KoinDefinition(this, factory67)
            val factory68 = registerFactory(
                BeanDefinition(ScopeRegistry.Companion.a(), CreateProfileUseCase::class, null, KoinDefinitionLambda(3), kind, emptyList<KClass<*>>()),
                this
            )
            KoinDefinition(this, factory68)
            val factory69 = registerFactory(
                BeanDefinition(ScopeRegistry.Companion.a(), LookupRequestingMergeReservationUseCase::class, null, KoinDefinitionLambda(4), kind, emptyList<KClass<*>>()),
                this
            )
            KoinDefinition(this, factory69)
            val factory70 = registerFactory(
                BeanDefinition(ScopeRegistry.Companion.a(), GetVoyagePortItineraryUseCase::class, null, KoinDefinitionLambda(7), kind, emptyList<KClass<*>>()),
                this
            )
            KoinDefinition(this, factory70)
            val factory71 = registerFactory(
                BeanDefinition(ScopeRegistry.Companion.a(), HasMembershipUseCase::class, null, KoinDefinitionLambda(8), kind, emptyList<KClass<*>>()),
                this
            )
            KoinDefinition(this, factory71)
            val factory72 = registerFactory(
                BeanDefinition(ScopeRegistry.Companion.a(), GetMemberDetailsUseCase::class, null, KoinDefinitionLambda(9), kind, emptyList<KClass<*>>()),
                this
            )
            KoinDefinition(this, factory72)
            val factory73 = registerFactory(
                BeanDefinition(ScopeRegistry.Companion.a(), GetMemberCouponsUseCase::class, null, KoinDefinitionLambda(10), kind, emptyList<KClass<*>>()),
                this
            )
            KoinDefinition(this, factory73)
            val factory74 = registerFactory(
                BeanDefinition(ScopeRegistry.Companion.a(), GenerateMemberQrCodeUseCase::class, null, KoinDefinitionLambda(11), kind, emptyList<KClass<*>>()),
                this
            )
            KoinDefinition(this, factory74)
            val factory75 = registerFactory(
                BeanDefinition(ScopeRegistry.Companion.a(), GetProfileUseCase::class, null, KoinDefinitionLambda(12), kind, emptyList<KClass<*>>()),
                this
            )
            KoinDefinition(this, factory75)
            Unit
        }

        20 -> p1.run {
            this as Module
            val scopeQualifier = ScopeRegistry.e
            val kind = Kind.Factory
            val secondaryTypes = emptyList<KClass<*>>()
            // Mappers are declared as factories with no qualifier, so each get builds a new mapper
            // and each type must appear only once.
            val factory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, PropertyResponseMapper::class, null, KoinDefinitionLambda(16), kind, secondaryTypes))
            a(factory)
            KoinDefinition(this, factory)
            val factory1 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, ServiceRequestMapper::class, null, KoinDefinitionLambda(24), kind, secondaryTypes))
            a(factory1)
            KoinDefinition(this, factory1)
            val factory2 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, HomeConfigurableCardMapper::class, null, KoinDefinitionLambda(25), kind, secondaryTypes))
            a(factory2)
            KoinDefinition(this, factory2)
            val factory3 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, IntroCardMapper::class, null, KoinDefinitionLambda(26), kind, secondaryTypes))
            a(factory3)
            KoinDefinition(this, factory3)
            val factory4 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, MobileKeyRequestMapper::class, null, KoinDefinitionLambda(27), kind, secondaryTypes))
            a(factory4)
            KoinDefinition(this, factory4)
            val factory5 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, BrandStayReasonsMapper::class, null, KoinDefinitionDispatcher(0, 23), kind, secondaryTypes))
            a(factory5)
            KoinDefinition(this, factory5)
            val factory6 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, LegacyBffRequestMapper::class, null, KoinDefinitionDispatcher(0, 24), kind, secondaryTypes))
            a(factory6)
            KoinDefinition(this, factory6)
            val factory7 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, AncillaryProductResponseMapper::class, null, KoinDefinitionDispatcher(0, 25), kind, secondaryTypes))
            a(factory7)
            KoinDefinition(this, factory7)
            val factory8 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, YachtIRDMapper::class, null, KoinDefinitionDispatcher(0, 26), kind, secondaryTypes))
            a(factory8)
            KoinDefinition(this, factory8)
            val factory9 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, ArrivalChecklistMapper::class, null, KoinDefinitionDispatcher(0, 27), kind, secondaryTypes))
            a(factory9)
            KoinDefinition(this, factory9)
            val factory10 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, VoyageMapper::class, null, KoinDefinitionLambda(18), kind, secondaryTypes))
            a(factory10)
            KoinDefinition(this, factory10)
            val factory11 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, YachtHousekeepingMapper::class, null, KoinDefinitionLambda(19), kind, secondaryTypes))
            a(factory11)
            KoinDefinition(this, factory11)
            val factory12 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, SeamlessReservationAvailabilityResponseMapper::class, null, KoinDefinitionLambda(20), kind, secondaryTypes))
            a(factory12)
            KoinDefinition(this, factory12)
            val factory13 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, MultiRestaurantAvailabilityMapper::class, null, KoinDefinitionLambda(21), kind, secondaryTypes))
            a(factory13)
            KoinDefinition(this, factory13)
            val factory14 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, BookingPoliciesMapper::class, null, KoinDefinitionLambda(22), kind, secondaryTypes))
            a(factory14)
            KoinDefinition(this, factory14)
            val factory15 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, SlotLockRequestMapper::class, null, KoinDefinitionLambda(23), kind, secondaryTypes))
            // The last mapper, SlotLockRequestMapper, is registered through
            // declareFactoryDefinition and not through the a(...) then KoinDefinition pair used
            // above.
            declareFactoryDefinition(this, factory15, this, factory15)
            Unit
        }

        21 -> p1.run {
            this as Module
            val scopeQualifier = ScopeRegistry.e
            val kind = Kind.Factory
            val secondaryTypes = emptyList<KClass<*>>()
            // All repositories except BffYachtRepository are factories, so a new repository is
            // built each time one is injected.
            val factory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, McmContentRepository::class, null, KoinDefinitionDispatcher(0, 28), kind, secondaryTypes))
            a(factory)
            KoinDefinition(this, factory)
            val factory1 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, MapiRepository::class, null, KmpDefinitionLambda(2), kind, secondaryTypes))
            a(factory1)
            KoinDefinition(this, factory1)
            val factory2 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, AxpRepository::class, null, KmpDefinitionLambda(3), kind, secondaryTypes))
            a(factory2)
            KoinDefinition(this, factory2)
            val factory3 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, LegacyBffRepository::class, null, KmpDefinitionLambda(4), kind, secondaryTypes))
            a(factory3)
            KoinDefinition(this, factory3)
            val factory4 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, TRetailRepository::class, null, KmpDefinitionLambda(5), kind, secondaryTypes))
            a(factory4)
            KoinDefinition(this, factory4)
            val factory5 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, BffRepository::class, null, KmpDefinitionLambda(6), kind, secondaryTypes))
            a(factory5)
            KoinDefinition(this, factory5)
            val factory6 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, BffAuthRepository::class, null, KmpDefinitionLambda(7), kind, secondaryTypes))
            a(factory6)
            KoinDefinition(this, factory6)
            // BffYachtRepository is the only singleton in this module. The first get creates it,
            // and every later get in the app shares that instance and any state it holds. Every
            // other definition here is a factory that builds a new instance on each get.
            val factory7 = SingleInstanceFactory(BeanDefinition(scopeQualifier, BffYachtRepository::class, null, KmpDefinitionLambda(8), Kind.Singleton, secondaryTypes))
            a(factory7)
            KoinDefinition(this, factory7)
            val factory8 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, TokenExRepository::class, null, KmpDefinitionLambda(9), kind, secondaryTypes))
            a(factory8)
            KoinDefinition(this, factory8)
            val factory9 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, YachtCreditCardRepository::class, null, KmpDefinitionLambda(10), kind, secondaryTypes))
            a(factory9)
            KoinDefinition(this, factory9)
            val factory10 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, SeamlessReservationRepository::class, null, KoinDefinitionDispatcher(0, 29), kind, secondaryTypes))
            a(factory10)
            KoinDefinition(this, factory10)
            val factory11 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, ChatSessionJwtRepository::class, null, KmpDefinitionLambda(0), kind, secondaryTypes))
            a(factory11)
            KoinDefinition(this, factory11)
            val factory12 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, HomeRepository::class, null, KmpDefinitionLambda(1), kind, secondaryTypes))
            declareFactoryDefinition(this, factory12, this, factory12)
            Unit
        }

        22 -> p1.run {
            this as Module
            // A singleton keyed on the Unit type. KoinDefinitionLambda(6) runs once, on the first
            // request for Unit, and its result is cached for all later requests.
            val factory = SingleInstanceFactory(
                BeanDefinition(ScopeRegistry.e, Unit::class, null, KoinDefinitionLambda(6), Kind.Singleton, emptyList<KClass<*>>())
            )
            a(factory)
            KoinDefinition(this, factory)
            Unit
        }

        // Upper-cases only the first character. For example "spa" becomes "Spa" and "dINNER"
        // becomes "DINNER". An empty string is returned unchanged, because substring(0, 1) would
        // throw on it.
        23 -> p1.run {
            this as String
            if (isNotEmpty()) substring(
                0,
                1
            ).uppercase(Locale.ROOT) + substring(1) else this
        }

        // Trims the ends, then turns every hyphen into a bullet followed by a space. For example "
        // -Pool -Spa " becomes "-Pool -Spa" and then "• Pool • Spa". Hyphens inside words are
        // replaced too, so "check-in" becomes "check• in".
        24 -> p1.run {
            this as String
            trim().replace("-", "\u2022 ")
        }

        25 -> p1.run {
            this as String
            // Same rule as case 23: an empty string is returned as is, and otherwise only the
            // first character is upper-cased with Locale.ROOT.
            if (isNotEmpty()) substring(0, 1).uppercase(Locale.ROOT) + substring(1) else this
        }

        // BulletedListAdapter is a factory, so each get builds a separate adapter instance.
        26 -> p1.run {
            this as Module
            val factory = FactoryInstanceFactory(
                BeanDefinition(ScopeRegistry.e, BulletedListAdapter::class, null, ModuleDefinitionDispatcher(0, 0), Kind.Factory, emptyList<KClass<*>>())
            )
            declareFactoryDefinition(this, factory, this, factory)
            Unit
        }

        27 -> p1.run {
            this as Module
            val scopeQualifier = ScopeRegistry.e
            val kind = Kind.Factory
            val secondaryTypes = emptyList<KClass<*>>()
            // The activity-details parser, mapper, use case and view model are all factories, so
            // each get builds a new instance.
            val factory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, ActivityDetailsHtmlParser::class, null, ModuleDefinitionDispatcher(0, 1), kind, secondaryTypes))
            a(factory)
            KoinDefinition(this, factory)
            val factory1 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, ActivityDetailsUiMapper::class, null, ModuleDefinitionDispatcher(0, 2), kind, secondaryTypes))
            a(factory1)
            KoinDefinition(this, factory1)
            val factory2 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, ResolveActivityDetailsUseCase::class, null, ModuleDefinitionDispatcher(0, 3), kind, secondaryTypes))
            a(factory2)
            KoinDefinition(this, factory2)
            val factory3 = FactoryInstanceFactory(BeanDefinition(scopeQualifier, ActivityDetailsViewModel::class, null, ModuleDefinitionDispatcher(0, 4), kind, secondaryTypes))
            declareFactoryDefinition(this, factory3, this, factory3)
            Unit
        }

        // A null categories list is replaced by an empty list before n() is called.
        28 -> p1.run {
            this as ShoppingCartEnabled
            categories.orEmpty().n()
        }

        else -> p1.run {
            // A null products list is replaced by an empty list before n() is called.
            this as SACategoriesResponse
            products.orEmpty().n()
        }
    }
}
