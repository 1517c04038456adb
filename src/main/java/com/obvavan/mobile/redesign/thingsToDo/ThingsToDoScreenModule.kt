package com.obvavan.mobile.redesign.thingsToDo

import com.obvavan.mobile.redesign.serviceMenu.ServiceMenuLambda
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

// The things-to-do definitions (landing, view-all and filter view models, their mappers, the
// navigator and the stay analytics) are declared by ServiceMenuLambda case 15.
val thingsToDoModule = module(moduleDeclaration = ServiceMenuLambda(15) as ModuleDeclaration)
