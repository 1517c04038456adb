/*
 * Registers the browser feature's Koin definitions: a BrowserInput built per call from a
 * caller-supplied URL parameter, a BrowserViewModel that receives that input as a parameter, and a
 * BrowserTimeoutViewModel that needs no parameters.
 */
package com.obvavan.mobile.features.browser

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val browserModule = module {

    // Browser Input
    factory { params ->
        BrowserInput(
            url = params.get()
        )
    }

    //Browser Presentation
    viewModel { params ->
        BrowserViewModel(
            analytics = get(),
            browserInput = params.get()
        )
    }

    //Browser Timeout Presentation
    viewModel {
        BrowserTimeoutViewModel(
            connectionObserver = get(),
            analytics = get(),
            remoteConfigRepository = get()
        )
    }

}
