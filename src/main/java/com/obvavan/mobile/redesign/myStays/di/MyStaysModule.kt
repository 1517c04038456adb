/*
 * Registers the My Stays use case, its two converters and its view model with Koin. Each
 * definition body comes from HomeV2DefinitionDispatcher by an integer case and is cast to the
 * typed Definition, so a mismatch between a case and its declared type shows up only when that
 * instance is resolved.
 */
package com.obvavan.mobile.redesign.myStays.di

import com.obvavan.mobile.redesign.home.v2.HomeV2DefinitionDispatcher
import com.obvavan.mobile.redesign.myStays.domain.GetMyStaysContentUseCase
import com.obvavan.mobile.redesign.myStays.domain.MyStaysUiConverter
import com.obvavan.mobile.redesign.myStays.domain.StandaloneRequestConverter
import com.obvavan.mobile.redesign.myStays.presentation.viewmodel.MyStaysViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.dsl.module

/**
 * Koin module for this feature; its definition bodies are HomeV2DefinitionDispatcher's cases 2 to 5.
 */
@Suppress("UNCHECKED_CAST")
val myStaysModule = module {
    // The three factory registrations build a fresh instance for every injection, so they hold no
    // state shared between consumers.
    factory(definition = HomeV2DefinitionDispatcher(2) as Definition<GetMyStaysContentUseCase>)
    factory(definition = HomeV2DefinitionDispatcher(3) as Definition<MyStaysUiConverter>)
    factory(definition = HomeV2DefinitionDispatcher(4) as Definition<StandaloneRequestConverter>)
    // The view model registration ties the instance to the ViewModel lifecycle instead of creating
    // one per injection.
    viewModel(definition = HomeV2DefinitionDispatcher(5) as Definition<MyStaysViewModel>)
}
