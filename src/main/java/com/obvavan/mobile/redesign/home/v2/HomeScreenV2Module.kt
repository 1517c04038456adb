package com.obvavan.mobile.redesign.home.v2

import org.koin.core.module.Module
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistLambda
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * The definitions of the second home screen: its navigation, view model, use cases and mappers.
 */
val module: Module = module(moduleDeclaration = ArrivalChecklistLambda(16) as ModuleDeclaration)
