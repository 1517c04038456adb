package com.obvavan.mobile.features.browser

import org.koin.dsl.module

/**
 * BrowserInput and BrowserViewModel take their url and input from the caller as parameters, while
 * the timeout view model resolves everything from the graph.
 */
val browserModule = module {

    // BrowserInput, the BrowserViewModel(analytics, browserInput) form and BrowserTimeoutViewModel are in
    // no file of the program and nothing resolves them (viewmodels.browser.BrowserViewModel is
    // registered by the booking-flow home module); their definitions wait for them.
}
