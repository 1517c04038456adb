package com.obvavan.mobile.redesign.thingsToDo

import com.obvavan.mobile.redesign.thingsToDo.domain.GetStayAnalytics
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val thingsToDoModule = module {
    // Koin resolves each of the 13 get() calls by constructor parameter type, so every dependency
    // type needs a definition in a loaded module.
    viewModel { ThingsToDoViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { ThingsToDoAnalyticsHandler() }
    single { ServiceMenuUseCase(get()) }
    single { GetTripServices(get()) }
    single { GetExperiencePreferences(get()) }
    single { GetExperienceImages(get()) }
    single { SaveExperiencePreferences(get()) }
    single { GetExperienceItems(get()) }
    single { GetTripItineraries(get()) }
    single { GetExperiencesTabItems(get(), get(), get(), get()) }
    single { ThingsToDoItemsProvider(get(), get()) }
    // A factory builds a new instance for each injection, unlike the single definitions, which
    // share one instance.
    factory { BookExperiencesUseCase(get()) }
    single { GetDispatchUrl(get()) }
    single { GetStayAnalytics(get(), get()) }
    single { GetFeaturedImagesUseCase(get()) }
    factory { GetServiceMenuExperiencesUseCase(get()) }
    single { GetThingsToDoUserPrompts(get()) }
}
