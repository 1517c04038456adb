package com.obvavan.mobile.redesign.newItinerary.di

import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistLambda
import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

// The itinerary definitions (mappers, repository, use cases, view model) are declared by
// ArrivalChecklistLambda case 21.
val itineraryModule: Module = module(moduleDeclaration = ArrivalChecklistLambda(21) as ModuleDeclaration)
