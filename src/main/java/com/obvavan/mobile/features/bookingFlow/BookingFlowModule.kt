package com.obvavan.mobile.features.bookingFlow

import com.obvavan.mobile.datamodule.data.userData.mapper.SwitchDispatchFunction
import org.koin.dsl.module

/**
 * The Koin declarations are supplied by SwitchDispatchFunction(21).
 */
val bookingFlowModule = module(moduleDeclaration = SwitchDispatchFunction(21))
