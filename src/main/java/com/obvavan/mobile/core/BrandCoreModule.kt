package com.obvavan.mobile.core

import com.obvavan.inroomdining.presentation.InRoomDiningDispatchLambda
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * The launch, navigation, alert, icon and utility definitions of the app core.
 */
val brandCoreModule = module(moduleDeclaration = InRoomDiningDispatchLambda(29) as ModuleDeclaration)
