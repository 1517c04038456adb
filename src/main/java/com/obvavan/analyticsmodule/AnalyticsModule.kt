/*
 * Builds the analytics Koin module from a declaration object cast to ModuleDeclaration.
 */
package com.obvavan.analyticsmodule

import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module
import unnamed.DiningFunctionDispatch

val analyticsModule = module(moduleDeclaration = DiningFunctionDispatch(6) as ModuleDeclaration)
