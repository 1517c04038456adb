package com.obvavan.mobile.features.mainnavigation.presentation

import org.koin.core.module.Module
import com.obvavan.mobile.features.hotel.presentation.PresentationSwitchFunction
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * The main navigation view model, its unread-messages use case and the deep link router.
 */
val module: Module = module(moduleDeclaration = PresentationSwitchFunction(13) as ModuleDeclaration)
