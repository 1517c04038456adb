package com.obvavan.mobile.features.checkIn

import com.obvavan.mobile.features.bookingFlow.home.HomeLambdaDispatcher
import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

// The check-in definitions (use cases, mappers, adapter, view model) are declared by
// HomeLambdaDispatcher case 26.
val module: Module = module(moduleDeclaration = HomeLambdaDispatcher(26) as ModuleDeclaration)
