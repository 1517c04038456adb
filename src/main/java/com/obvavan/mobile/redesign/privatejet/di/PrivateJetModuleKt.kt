package com.obvavan.mobile.redesign.privatejet.di

import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetWebViewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The private jet web view model, built by KoinDefinitionDispatcher kind 0.
 */
val privateJetModule = module {
    viewModel { KoinDefinitionDispatcher(0)(this, it) as PrivateJetWebViewViewModel }
}
