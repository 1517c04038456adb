package com.obvavan.mobile.fragments.dining

import com.obvavan.inroomdining.presentation.adapter.DiningAdapter
import com.obvavan.mobile.features.signOut.presentation.KoinDefinitionDispatcher
import com.obvavan.mobile.viewmodels.dining.DiningViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val diningModule = module {
    // All DiningViewModel constructor arguments are resolved from this Koin graph when the view
    // model is created.
    viewModel { DiningViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(named("OBSERVABLE_CONTENT_UPDATED"))) }
    factory { KoinDefinitionDispatcher(0, 10)(this, it) as DiningAdapter }
}
