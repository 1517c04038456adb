package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.axp.usecase.FolioRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.HotelServiceRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.HousekeepingRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.InRoomDiningRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.KeyRequestUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetAncillaryRecommendationsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetBffReservationsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetItineraryUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetPrivateJetUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetReservationsAncillaryRecommendations
import com.obvavan.mobile.kmp.features.legacyBff.usecase.BrandStayReasonsRequestUseCase
import com.obvavan.mobile.kmp.features.legacyBff.usecase.GetPreArrivalPreferencesUseCase
import com.obvavan.mobile.kmp.features.legacyBff.usecase.UpdatePreArrivalPreferencesUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.CheckinRequestUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.CheckoutRequestUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.DefaultDeleteAccountAutomaticallyUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.DefaultDeleteAccountUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.DeleteAccountAutomaticallyUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.DeleteAccountUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.GetAxpJwtUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.MobileKeyRequestUseCase
import com.obvavan.mobile.kmp.features.mcm.usecase.DefaultGetHomeConfigurableCardsUseCase
import com.obvavan.mobile.kmp.features.mcm.usecase.GetHomeConfigurableCardsUseCase
import com.obvavan.mobile.kmp.features.mcm.usecase.GetIntroCardUseCase
import com.obvavan.mobile.kmp.features.mcm.usecase.LocalizationsCache
import com.obvavan.mobile.kmp.features.tretail.usecase.GetTRetailUserToken
import org.koin.dsl.module

/**
 * Builds the Koin module that binds each use-case interface to its implementation. Every binding
 * is a factory, so each injection gets a new instance and none of them share state between
 * callers.
 */
fun getUseCaseModule() = module {
    // Each binding is registered under the interface type in angle brackets. Callers must ask for
    // that interface, because asking for the implementation class finds no definition.
    factory<LocalizationsCache> { LocalizationsCacheDef(get(), get()) }
    factory<GetAxpJwtUseCase> { GetAxpJwtUseCaseDef(get(), get()) }
    factory<HotelServiceRequestUseCase> { HotelServiceRequestUseCaseDef(get(), get()) }
    factory<HousekeepingRequestUseCase> { HousekeepingRequestUseCaseDef(get(), get()) }
    factory<InRoomDiningRequestUseCase> { InRoomDiningRequestUseCaseDef(get(), get()) }
    factory<KeyRequestUseCase> { KeyRequestUseCaseDef(get(), get()) }
    // The named argument ties this get() to the repository parameter. Its type is resolved from
    // the module graph when the factory runs.
    factory<GetHomeConfigurableCardsUseCase> {
        DefaultGetHomeConfigurableCardsUseCase(repository = get())
    }

    // These single get() calls resolve the one constructor dependency by type. A type missing from
    // the loaded modules fails when the use case is first requested, not at build time.
    factory<DeleteAccountUseCase> { DefaultDeleteAccountUseCase(get()) }
    factory<DeleteAccountAutomaticallyUseCase> { DefaultDeleteAccountAutomaticallyUseCase(get()) }
    factory<GetIntroCardUseCase> { GetIntroCardUseCaseDef(get(), get()) }
    factory<CheckinRequestUseCase> { CheckinRequestUseCaseDef(get(), get()) }
    factory<CheckoutRequestUseCase> { CheckoutRequestUseCaseDef(get(), get()) }
    factory<FolioRequestUseCase> { FolioRequestUseCaseDef(get(), get()) }
    factory<MobileKeyRequestUseCase> { MobileKeyRequestUseCaseDef(get(), get()) }
    factory<BrandStayReasonsRequestUseCase> { BrandStayReasonsRequestUseCaseDef(get(), get()) }
    factory<GetPreArrivalPreferencesUseCase> { GetPreArrivalPreferencesUseCaseDef(get(), get()) }
    factory<UpdatePreArrivalPreferencesUseCase> { UpdatePreArrivalPreferencesUseCaseDef(get(), get()) }
    factory<GetTRetailUserToken> { GetTRetailUserTokenDef(get(), get()) }
    factory<GetItineraryUseCase> { GetItineraryUseCaseDef(get(), get()) }
    factory<GetAncillaryRecommendationsUseCase> { GetAncillaryRecommendationsUseCaseDef(get(), get()) }
    factory<GetReservationsAncillaryRecommendations> { GetReservationsAncillaryRecommendationsDef(get(), get()) }
    factory<GetPrivateJetUseCase> { GetPrivateJetUseCaseDef(get(), get()) }
    factory<GetBffReservationsUseCase> { GetBffReservationsUseCaseDef(get(), get()) }
}
