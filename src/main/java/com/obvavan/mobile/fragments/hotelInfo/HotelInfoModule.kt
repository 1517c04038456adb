/*
 * Declares the Koin module for hotel info by casting a KoinModuleLambda built with 6 to a module
 * declaration lambda.
 */
package com.obvavan.mobile.fragments.hotelInfo

import com.obvavan.mobile.fragments.domain.KoinModuleLambda
import org.koin.core.module.Module
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
val module = module(moduleDeclaration = KoinModuleLambda(6) as Module.() -> Unit)
