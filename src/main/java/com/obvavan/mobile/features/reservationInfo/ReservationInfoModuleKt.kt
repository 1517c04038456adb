/*
 * Defines the reservation-info Koin module, whose declarations come from
 * FeatureKoinModuleFunction(16) cast to a ModuleDeclaration.
 */
package com.obvavan.mobile.features.reservationInfo

import com.obvavan.mobile.features.offers.FeatureKoinModuleFunction
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

val reservationInfoModule = module(moduleDeclaration = FeatureKoinModuleFunction(16) as ModuleDeclaration)
