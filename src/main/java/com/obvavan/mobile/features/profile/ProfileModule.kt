/*
 * Declares the profile Koin module by running FeatureKoinModuleFunction(5) on the module being
 * built.
 */
package com.obvavan.mobile.features.profile

import com.obvavan.mobile.features.offers.FeatureKoinModuleFunction
import org.koin.core.module.Module
import org.koin.dsl.module

val profileModule: Module = module { FeatureKoinModuleFunction(5).invoke(this) }
