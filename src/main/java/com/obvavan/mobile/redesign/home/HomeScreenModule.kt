package com.obvavan.mobile.redesign.home

import org.koin.core.module.Module
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistLambda
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * Koin module for this package: the home screen view models, use cases and mappers.
 */
val module: Module = module(moduleDeclaration = ArrivalChecklistLambda(13) as ModuleDeclaration)
