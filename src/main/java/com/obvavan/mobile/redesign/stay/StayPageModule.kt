package com.obvavan.mobile.redesign.stay

import com.obvavan.mobile.redesign.serviceMenu.ServiceMenuLambda
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * The stay page and voyage definitions (view models, mappers, the arrival-checklist and
 * arrival-document screens) are declared by ServiceMenuLambda case 12.
 */
val StayPageModule = module(moduleDeclaration = ServiceMenuLambda(12) as ModuleDeclaration)
