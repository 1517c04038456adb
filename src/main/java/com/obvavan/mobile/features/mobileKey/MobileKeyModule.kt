package com.obvavan.mobile.features.mobileKey

import com.obvavan.mobile.features.hotel.presentation.PresentationSwitchFunction
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * Koin module for the mobile key feature: PresentationSwitchFunction case 18 declares its use
 * cases, view model and the shared key manager.
 */
val mobileKeyModule = module(moduleDeclaration = PresentationSwitchFunction(18) as ModuleDeclaration)
