package com.obvavan.mobile.redesign.preArrivalForm

import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistLambda
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * Koin can only resolve the activity's viewModel() if this module is loaded. The pre-arrival
 * form view models are declared by ArrivalChecklistLambda case 27.
 */
val preArrivalFormModule = module(moduleDeclaration = ArrivalChecklistLambda(27) as ModuleDeclaration)
