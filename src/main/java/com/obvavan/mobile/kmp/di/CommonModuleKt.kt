/*
 * Builds the Koin dependency graph for the shared mobile code. getCommonModules gathers seven
 * modules into one list, and the modules defined here register settings, three named HTTP clients,
 * the API services and the use cases. Values from InitializationConfig flow into the core module,
 * which builds the clients. The API factories then take a client by qualifier, plus a base URL
 * from the config, and use cases and repositories get their dependencies through get(). Settings,
 * the clients and AuthTokenStorage are singletons, while every API and use case is a factory that
 * builds a new instance on each resolution. Koin resolves definitions lazily, so their order
 * inside a module does not matter. The modules still have to be loaded together, because
 * definitions here reach into other modules; for example, the base client needs use cases from
 * getUseCaseModule.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.client.createAuthClient
import com.obvavan.mobile.kmp.client.createBaseClient
import com.obvavan.mobile.kmp.common.InitializationConfig
import com.obvavan.mobile.kmp.features.axp.api.AxpApi
import com.obvavan.mobile.kmp.features.axp.api.DefaultAxpApi
import com.obvavan.mobile.kmp.features.axp.usecase.FetchVerificationStatusUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.FolioRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.HotelServiceRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.HousekeepingRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.InRoomDiningRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.KeyRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.TokenexAuthenticationUseCase
import com.obvavan.mobile.kmp.features.bff.api.BffApi
import com.obvavan.mobile.kmp.features.bff.api.BffAuthApi
import com.obvavan.mobile.kmp.features.bff.api.BffChatApi
import com.obvavan.mobile.kmp.features.bff.api.BookingFlowApi
import com.obvavan.mobile.kmp.features.bff.api.CurrencyApi
import com.obvavan.mobile.kmp.features.bff.api.DefaultBffApi
import com.obvavan.mobile.kmp.features.bff.api.HomeBffApi
import com.obvavan.mobile.kmp.features.bff.api.ProfileBffApi
import com.obvavan.mobile.kmp.features.bff.api.ReservationBffApi
import com.obvavan.mobile.kmp.features.bff.api.ResiBffApi
import com.obvavan.mobile.kmp.features.bff.api.ServiceMenuBffApi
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
import com.obvavan.mobile.kmp.features.legacyBff.api.DefaultLegacyBffApi
import com.obvavan.mobile.kmp.features.legacyBff.api.LegacyBffApi
import com.obvavan.mobile.kmp.features.legacyBff.usecase.BrandStayReasonsRequestUseCase
import com.obvavan.mobile.kmp.features.legacyBff.usecase.GetPreArrivalPreferencesUseCase
import com.obvavan.mobile.kmp.features.legacyBff.usecase.UpdatePreArrivalPreferencesUseCase
import com.obvavan.mobile.kmp.features.mapi.api.DefaultMapiApi
import com.obvavan.mobile.kmp.features.mapi.api.MapiApi
import com.obvavan.mobile.kmp.features.mapi.usecase.CheckinRequestUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.CheckoutRequestUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.DefaultDeleteAccountAutomaticallyUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.DefaultDeleteAccountUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.DeleteAccountAutomaticallyUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.DeleteAccountUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.GetAxpJwtUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.MobileKeyRequestUseCase
import com.obvavan.mobile.kmp.features.mcm.api.DefaultMcmApi
import com.obvavan.mobile.kmp.features.mcm.api.McmApi
import com.obvavan.mobile.kmp.features.mcm.usecase.DefaultGetHomeConfigurableCardsUseCase
import com.obvavan.mobile.kmp.features.mcm.usecase.GetHomeConfigurableCardsUseCase
import com.obvavan.mobile.kmp.features.mcm.usecase.GetIntroCardUseCase
import com.obvavan.mobile.kmp.features.mcm.usecase.LocalizationsCache
import com.obvavan.mobile.kmp.features.slr.api.SeamlessReservationApi
import com.obvavan.mobile.kmp.features.slr.usecase.GetBookingPoliciesUseCase
import com.obvavan.mobile.kmp.features.slr.usecase.GetMultiRestaurantAvailabilityUseCase
import com.obvavan.mobile.kmp.features.slr.usecase.GetSeamlessReservationAvailability
import com.obvavan.mobile.kmp.features.slr.usecase.SeamlessReservationSlotLockUseCase
import com.obvavan.mobile.kmp.features.tokenEx.api.TokenExApi
import com.obvavan.mobile.kmp.features.tokenEx.usecase.TokenExTokenizeUseCase
import com.obvavan.mobile.kmp.features.tretail.api.DefaultTRetailAuthApi
import com.obvavan.mobile.kmp.features.tretail.api.TRetailAuthApi
import com.obvavan.mobile.kmp.features.tretail.usecase.GetTRetailUserToken
import com.obvavan.mobile.kmp.settings.AuthTokenStorage
import com.obvavan.mobile.kmp.settings.createSettings
import com.russhwolf.settings.Settings
import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Qualifier name for the general-purpose client. APIs that inject named(BASE_CLIENT) get the
 * client built by createBaseClient, which is handed the AXP JWT use case, the TRetail token use
 * case, token storage and the yacht token use case.
 */
const val BASE_CLIENT = "BASE_CLIENT"

/**
 * Koin matches a string qualifier by its value, not the constant's name, so this client is
 * registered under "AUTH_CLIENT". Any lookup that uses a literal instead of this constant must use
 * that exact value, or Koin throws a missing-definition error when it resolves.
 */
const val AUTHENTICATION_CLIENT = "AUTH_CLIENT"

/** The client that sends the guest's user token, for the BFF auth calls. */
const val USER_TOKEN_AUTHENTICATION_CLIENT = "USER_TOKEN_AUTHENTICATION_CLIENT"

/**
 * Returns the modules in a fixed list for startKoin or loadKoinModules. Only getCoreModule and
 * getApiServiceModule take the config, so those are the only two that can read URLs or other
 * settings from it. Definitions in different modules resolve one another by type, so leaving any
 * module out of the list makes the first get() that needs its bindings fail at runtime, not when
 * the list is built.
 */
fun getCommonModules(
    config: InitializationConfig
) = listOf(
    getDatabaseModule(),
    getCoreModule(config),
    getApiServiceModule(config),
    getRepositoryModule(),
    getUseCaseModule(),
    getMapperModule(),
    getDbSaverModule()
)

/**
 * Registers the process-wide infrastructure as singletons. Each single is built on first
 * resolution and then reused for the life of the Koin application, so all APIs sharing a qualifier
 * share one HttpClient and its connection pool.
 */
fun getCoreModule(config: InitializationConfig) = module {

    // One Settings instance backs key-value storage for anything that injects Settings by type.
    single<Settings> { createSettings() }
    // Building this single resolves GetAxpJwtUseCase, GetTRetailUserToken and
    // GetYachtTokenUseCase, which are factories in getUseCaseModule, so that module must be loaded
    // before any base-client API is used. These use-case instances are resolved only once, when
    // the client is first created. Later factory calls return new instances that this client never
    // receives.
    single<HttpClient>(named(BASE_CLIENT)) {
        createBaseClient(
            config,
            get<GetAxpJwtUseCase>(),
            get<GetTRetailUserToken>(),
            get<AuthTokenStorage>(),
            get<GetYachtTokenUseCase>()
        )
    }
    // The authentication client is built from the config and the shared AuthTokenStorage only.
    // Unlike the base client, it takes none of the token use cases.
    single<HttpClient>(named(AUTHENTICATION_CLIENT)) {
        createAuthClient(
            config,
            get<AuthTokenStorage>()
        )
    }
    // The definition object is built with the config and an integer, then invoked with the current
    // Scope and the ParametersHolder. The cast means that if it returns anything other than an
    // HttpClient, resolution fails with ClassCastException on first use.
    single<HttpClient>(named(USER_TOKEN_AUTHENTICATION_CLIENT)) { HttpClientFactory(config, 1)(this, it) as HttpClient }
    // Registered through a definition object instead of a lambda. Both clients above ask for
    // AuthTokenStorage by type, so this single ensures they share one storage instance and see the
    // same tokens.
    single<AuthTokenStorage>(definition = AuthTokenStorageDefinition)
}

/**
 * Each factory builds a new API wrapper per get(). The wrappers are cheap because the HttpClient
 * they receive is a shared singleton. For the Default implementations shown, the McmApi, AxpApi
 * and BffApi wrappers use the base client, while MapiApi, LegacyBffApi and TRetailAuthApi use the
 * authentication client.
 */
fun getApiServiceModule(config: InitializationConfig) = module {
    // The base URL is read from the config each time the factory runs, but the config is captured
    // once when the module is created. Changing the config object afterwards only affects later
    // resolutions if the object itself is mutable.
    factory<McmApi> { DefaultMcmApi(get(named(BASE_CLIENT)), config.mcmBaseUrl) }
    // DefaultMapiApi receives no base URL from the config, only the authentication client.
    factory<MapiApi> { DefaultMapiApi(get(named(AUTHENTICATION_CLIENT))) }
    factory<AxpApi> { DefaultAxpApi(get(named(BASE_CLIENT)), config.axpBaseUrl) }
    // The legacy BFF goes through the authentication client with its own URL from the config,
    // separate from BffApi, which uses the base client and gets no URL here.
    factory<LegacyBffApi> { DefaultLegacyBffApi(get(named(AUTHENTICATION_CLIENT)), config.legacyBffUrl) }
    factory<TRetailAuthApi> { DefaultTRetailAuthApi(get(named(AUTHENTICATION_CLIENT)), config.tRetailUrl) }
    // get(named(BASE_CLIENT)) infers HttpClient from the constructor parameter. If no HttpClient
    // is registered under that qualifier, resolution throws.
    factory<BffApi> { DefaultBffApi(get(named(BASE_CLIENT))) }
    // This and the following bindings go through a generic definition object constructed with an
    // integer and invoked with (scope, parameters). The object it returns is cast to the bound
    // interface, so a wrong pairing only shows up as a ClassCastException when that API is first
    // injected.
    factory<BffAuthApi> { KoinDefinitionLambda(12)(this, it) as BffAuthApi }
    factory<TokenExApi> { KoinDefinitionLambda(13)(this, it) as TokenExApi }
    factory<ResiBffApi> { KoinDefinitionLambda(14)(this, it) as ResiBffApi }
    factory<ServiceMenuBffApi> { KoinDefinitionLambda(15)(this, it) as ServiceMenuBffApi }
    factory<BffChatApi> { KoinDefinitionLambda(16)(this, it) as BffChatApi }
    factory<HomeBffApi> { KoinDefinitionLambda(17)(this, it) as HomeBffApi }
    factory<SeamlessReservationApi> { KoinDefinitionLambda(18)(this, it) as SeamlessReservationApi }
    factory<ProfileBffApi> { KoinDefinitionLambda(25)(this, it) as ProfileBffApi }
    factory<ReservationBffApi> { KoinDefinitionLambda(26)(this, it) as ReservationBffApi }
    factory<BookingFlowApi> { KoinDefinitionLambda(27)(this, it) as BookingFlowApi }
    factory<CurrencyApi> { KoinDefinitionLambda(28)(this, it) as CurrencyApi }
}

/**
 * The repository definitions come from the RepositoryModule declaration passed as
 * moduleDeclaration, so this function only wraps them in a Module.
 */
fun getRepositoryModule(): Module = module(moduleDeclaration = RepositoryModule)

/**
 * Registers use cases as factories, so every injection gets a fresh instance with no state shared
 * between callers unless it comes through a singleton dependency. Some use cases are built by
 * named factory functions called with (scope, parameters), some directly by constructor, and the
 * rest by integer-keyed definition objects whose result is cast to the bound type.
 */
fun getUseCaseModule() = module {
    // LocalizationsCache is registered as a factory despite its name, so each injection gets its
    // own instance. Anything meant to be shared across injections has to live in a dependency that
    // is itself a single.
    factory<LocalizationsCache> { LocalizationsCacheFactory(this, it) }
    // This use case is also resolved once by the BASE_CLIENT single, in addition to any direct
    // injections.
    factory<GetAxpJwtUseCase> { GetAxpJwtUseCaseFactory(this, it) }
    factory<HotelServiceRequestUseCase> { HotelServiceRequestUseCaseFactory(this, it) }
    factory<HousekeepingRequestUseCase> { HousekeepingRequestUseCaseFactory(this, it) }
    factory<InRoomDiningRequestUseCase> { InRoomDiningRequestUseCaseFactory(this, it) }
    factory<KeyRequestUseCase> { KeyRequestUseCaseFactory(this, it) }
    // get() infers the repository type from the repo parameter, so a matching definition must
    // exist in a loaded module. The named argument keeps this binding correct if the constructor's
    // parameter order changes.
    factory<GetHomeConfigurableCardsUseCase> {
        DefaultGetHomeConfigurableCardsUseCase(repo = get())
    }

    // Both delete-account use cases take one dependency, resolved by the type of their single
    // constructor parameter.
    factory<DeleteAccountUseCase> { DefaultDeleteAccountUseCase(get()) }
    factory<DeleteAccountAutomaticallyUseCase> { DefaultDeleteAccountAutomaticallyUseCase(get()) }
    factory<GetIntroCardUseCase> { GetIntroCardUseCaseFactory(this, it) }
    factory<CheckinRequestUseCase> { CheckinRequestUseCaseFactory(this, it) }
    factory<CheckoutRequestUseCase> { CheckoutRequestUseCaseFactory(this, it) }
    factory<FolioRequestUseCase> { FolioRequestUseCaseFactory(this, it) }
    factory<MobileKeyRequestUseCase> { MobileKeyRequestUseCaseFactory(this, it) }
    factory<BrandStayReasonsRequestUseCase> { BrandStayReasonsRequestUseCaseFactory(this, it) }
    factory<GetPreArrivalPreferencesUseCase> { GetPreArrivalPreferencesUseCaseFactory(this, it) }
    factory<UpdatePreArrivalPreferencesUseCase> { UpdatePreArrivalPreferencesUseCaseFactory(this, it) }
    // GetTRetailUserToken has no UseCase suffix but is a use case all the same, and the
    // BASE_CLIENT single also resolves it.
    factory<GetTRetailUserToken> { GetTRetailUserTokenFactory(this, it) }
    factory<GetItineraryUseCase> { GetItineraryUseCaseFactory(this, it) }
    factory<GetAncillaryRecommendationsUseCase> { GetAncillaryRecommendationsUseCaseFactory(this, it) }
    factory<GetReservationsAncillaryRecommendations> { GetReservationsAncillaryRecommendationsUseCaseFactory(this, it) }
    factory<GetPrivateJetUseCase> { GetPrivateJetUseCaseFactory(this, it) }
    factory<GetBffReservationsUseCase> { GetBffReservationsUseCaseFactory(this, it) }
    // From here on, use cases are created through integer-keyed definition objects. The cast to
    // the bound type is the only check that the object built matches the binding.
    factory<GetCurrenciesUseCase> { UseCaseFactory(21)(this, it) as GetCurrenciesUseCase }
    // ConvertCurrencyUseCase is created by DiFactoryDefinition, not UseCaseFactory like the
    // bindings around it. Both are called the same way with (scope, parameters).
    factory<ConvertCurrencyUseCase> { DiFactoryDefinition(2)(this, it) as ConvertCurrencyUseCase }
    factory<GetBffReservationDetailUseCase> { UseCaseFactory(16)(this, it) as GetBffReservationDetailUseCase }
    factory<FindYachtReservationUseCase> { UseCaseFactory(17)(this, it) as FindYachtReservationUseCase }
    factory<ActiveProfileFromYachtReservationUseCase> { UseCaseFactory(18)(this, it) as ActiveProfileFromYachtReservationUseCase }
    // The BASE_CLIENT single consumes this binding when it is built, so changing what it returns
    // affects the token source that client receives.
    factory<GetYachtTokenUseCase> { UseCaseFactory(19)(this, it) as GetYachtTokenUseCase }
    factory<YachtHousekeepingRequestUseCase> { UseCaseFactory(20)(this, it) as YachtHousekeepingRequestUseCase }
    factory<GetYachtHousekeepingContentUseCase> { UseCaseFactory(22)(this, it) as GetYachtHousekeepingContentUseCase }
    factory<GetYachtIRDMenuUseCase> { UseCaseFactory(23)(this, it) as GetYachtIRDMenuUseCase }
    factory<GetYachtArrivalChecklistUseCase> { UseCaseFactory(24)(this, it) as GetYachtArrivalChecklistUseCase }
    factory<IncodeSessionUseCase> { UseCaseFactory(25)(this, it) as IncodeSessionUseCase }
    factory<TokenExSessionUseCase> { UseCaseFactory(26)(this, it) as TokenExSessionUseCase }
    factory<GetYachtBoardingPassUseCase> { UseCaseFactory(27)(this, it) as GetYachtBoardingPassUseCase }
    factory<SubmitYachtIRDRequestUseCase> { UseCaseFactory(28)(this, it) as SubmitYachtIRDRequestUseCase }
    // CreditCardUseCase is bound here, while the tokenization variants below are bound through
    // DiFactoryDefinition.
    factory<CreditCardUseCase> { UseCaseFactory(29)(this, it) as CreditCardUseCase }
    // Four separate tokenization use cases are registered under distinct interfaces, generic,
    // TokenEx, restaurant and residential, so each must be injected by its own interface type.
    factory<GenericTokenizeCreditCardUseCase> { DiFactoryDefinition(0)(this, it) as GenericTokenizeCreditCardUseCase }
    factory<TokenExTokenizeUseCase> { DiFactoryDefinition(1)(this, it) as TokenExTokenizeUseCase }
    factory<FetchVerificationStatusUseCase> { DiFactoryDefinition(3)(this, it) as FetchVerificationStatusUseCase }
    factory<TokenexAuthenticationUseCase> { DiFactoryDefinition(4)(this, it) as TokenexAuthenticationUseCase }
    factory<RestaurantTokeniseCreditCardUseCase> { DiFactoryDefinition(5)(this, it) as RestaurantTokeniseCreditCardUseCase }
    factory<ResidentialTokenizeCreditCardUseCase> { DiFactoryDefinition(6)(this, it) as ResidentialTokenizeCreditCardUseCase }
    factory<SaveCreditCardDetailsUseCase> { DiFactoryDefinition(7)(this, it) as SaveCreditCardDetailsUseCase }
    factory<GetResiEmergencyCommunicationUseCase> { DiFactoryDefinition(8)(this, it) as GetResiEmergencyCommunicationUseCase }
    factory<ResiPaymentMethodsUseCase> { DiFactoryDefinition(9)(this, it) as ResiPaymentMethodsUseCase }
    factory<GetResiOwnedPropertyUseCase> { DiFactoryDefinition(10)(this, it) as GetResiOwnedPropertyUseCase }
    factory<GetResiUseCase> { DiFactoryDefinition(11)(this, it) as GetResiUseCase }
    factory<MakeHouseAccountPaymentUseCase> { DiFactoryDefinition(12)(this, it) as MakeHouseAccountPaymentUseCase }
    factory<GetResiMyFinanceUseCase> { DiFactoryDefinition(14)(this, it) as GetResiMyFinanceUseCase }
    factory<GetGuestServicesUseCase> { DiFactoryDefinition(15)(this, it) as GetGuestServicesUseCase }
    factory<GetHomeOverviewUseCase> { DiFactoryDefinition(16)(this, it) as GetHomeOverviewUseCase }
    factory<GetBookingFlowCalendarAvailabilityUseCase> { DiFactoryDefinition(17)(this, it) as GetBookingFlowCalendarAvailabilityUseCase }
    factory<SetEmergencyContactRequestUseCase> { DiFactoryDefinition(18)(this, it) as SetEmergencyContactRequestUseCase }
    factory<GetYachtFolioUseCase> { DiFactoryDefinition(19)(this, it) as GetYachtFolioUseCase }
    factory<SubmitYachtCheckinRequestUseCase> { DiFactoryDefinition(20)(this, it) as SubmitYachtCheckinRequestUseCase }
    factory<SubmitYachtEtaUseCase> { DiFactoryDefinition(21)(this, it) as SubmitYachtEtaUseCase }
    factory<SubmitHealthQuestionnaireUseCase> { DiFactoryDefinition(22)(this, it) as SubmitHealthQuestionnaireUseCase }
    factory<GetVoyageUseCase> { DiFactoryDefinition(23)(this, it) as GetVoyageUseCase }
    // The seamless reservation use cases each resolve through their own binding, and
    // SeamlessReservationApi is provided by getApiServiceModule.
    factory<GetSeamlessReservationAvailability> { DiFactoryDefinition(25)(this, it) as GetSeamlessReservationAvailability }
    factory<GetMultiRestaurantAvailabilityUseCase> { DiFactoryDefinition(26)(this, it) as GetMultiRestaurantAvailabilityUseCase }
    factory<GetBookingPoliciesUseCase> { DiFactoryDefinition(27)(this, it) as GetBookingPoliciesUseCase }
    factory<SeamlessReservationSlotLockUseCase> { DiFactoryDefinition(28)(this, it) as SeamlessReservationSlotLockUseCase }
    factory<GetChatSessionJwtUseCase> { DiFactoryDefinition(29)(this, it) as GetChatSessionJwtUseCase }
    // The remaining bindings use DefinitionDispatcher, invoked with (scope, parameters) like the
    // other definition objects, and the result is cast to the bound interface.
    factory<ReserveRestaurantUseCase> { DefinitionDispatcher(0)(this, it) as ReserveRestaurantUseCase }
    factory<ReserveRestaurantContinueUseCase> { DefinitionDispatcher(1)(this, it) as ReserveRestaurantContinueUseCase }
    factory<OTPAuthenticationUseCase> { DefinitionDispatcher(2)(this, it) as OTPAuthenticationUseCase }
    factory<CreateProfileUseCase> { DefinitionDispatcher(3)(this, it) as CreateProfileUseCase }
    factory<LookupRequestingMergeReservationUseCase> { DefinitionDispatcher(4)(this, it) as LookupRequestingMergeReservationUseCase }
    factory<GetVoyagePortItineraryUseCase> { DefinitionDispatcher(7)(this, it) as GetVoyagePortItineraryUseCase }
    factory<HasMembershipUseCase> { DefinitionDispatcher(8)(this, it) as HasMembershipUseCase }
    factory<GetMemberDetailsUseCase> { DefinitionDispatcher(9)(this, it) as GetMemberDetailsUseCase }
    factory<GetMemberCouponsUseCase> { DefinitionDispatcher(10)(this, it) as GetMemberCouponsUseCase }
    factory<GenerateMemberQrCodeUseCase> { DefinitionDispatcher(11)(this, it) as GenerateMemberQrCodeUseCase }
    // GetProfileUseCase is a factory like the rest, so callers that need one consistent profile
    // value should keep the instance they injected rather than resolve it again.
    factory<GetProfileUseCase> { DefinitionDispatcher(12)(this, it) as GetProfileUseCase }
}
