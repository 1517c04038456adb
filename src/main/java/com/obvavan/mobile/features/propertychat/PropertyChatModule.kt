package com.obvavan.mobile.features.propertychat

import com.obvavan.mobile.features.offers.FeatureKoinModuleFunction
import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * The chat data use case, the chat channel adapter and the pre-conversation view model, made by
 * FeatureKoinModuleFunction case 10.
 */
val module: Module =
    module(moduleDeclaration = FeatureKoinModuleFunction(10) as ModuleDeclaration)
