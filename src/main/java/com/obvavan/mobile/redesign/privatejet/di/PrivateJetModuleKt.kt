package com.obvavan.mobile.redesign.privatejet.di

import com.obvavan.mobile.redesign.home.v2.HomeV2DefinitionDispatcher
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetAllJourneysViewModel
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetJourneyDetailsViewModel
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetViewModel
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetWebViewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The private jet web view model, built by KoinDefinitionDispatcher kind 0; the landing, all
 * journeys and journey details view models, built by HomeV2DefinitionDispatcher 27 to 29.
 */
val privateJetModule = module {
    viewModel { KoinDefinitionDispatcher(0)(this, it) as PrivateJetWebViewViewModel }
    factory { HomeV2DefinitionDispatcher(27)(this, it) as PrivateJetViewModel }
    factory { HomeV2DefinitionDispatcher(28)(this, it) as PrivateJetAllJourneysViewModel }
    factory { HomeV2DefinitionDispatcher(29)(this, it) as PrivateJetJourneyDetailsViewModel }
}
