/*
 * Registers the search Koin definitions: a view model built from four resolved dependencies, and a
 * `SearchMapper` factory that creates a new instance per request.
 */
package com.obvavan.mobile.redesign.search

import com.obvavan.mobile.redesign.privatejet.di.KoinDefinitionDispatcher
import com.obvavan.mobile.redesign.search.domain.SearchMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val module = module {
    viewModel { SearchViewModel(get(), get(), get(), get()) }
    factory { KoinDefinitionDispatcher(5)(this, it) as SearchMapper }
}
