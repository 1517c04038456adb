package com.obvavan.mobile.redesign.residenceLanding

import com.obvavan.mobile.redesign.privatejet.di.KoinDefinitionDispatcher
import com.obvavan.mobile.redesign.residenceLanding.domain.ResidenceHomeUiMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The residence landing view model (KoinDefinitionDispatcher kind 2) and its mapper (kind 3).
 */
val residenceHomeScreenModule = module {
    viewModel { KoinDefinitionDispatcher(2)(this, it) as ResidenceLandingViewModel }
    factory { KoinDefinitionDispatcher(3)(this, it) as ResidenceHomeUiMapper }
}
