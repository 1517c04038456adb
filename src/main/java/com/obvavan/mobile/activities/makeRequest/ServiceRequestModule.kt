package com.obvavan.mobile.activities.makeRequest

import com.obvavan.inroomdining.presentation.InRoomDiningDispatchLambda
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * Koin module of the service request screen: its view model.
 */
val module = module(moduleDeclaration = InRoomDiningDispatchLambda(27) as ModuleDeclaration)
