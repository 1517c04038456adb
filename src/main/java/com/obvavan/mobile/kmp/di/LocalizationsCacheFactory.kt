/*
 * Supplies Koin with a LocalizationsCacheImpl whenever a LocalizationsCache is requested, building
 * it with no arguments.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.mcm.usecase.LocalizationsCache
import com.obvavan.mobile.kmp.features.mcm.usecase.LocalizationsCacheImpl
import com.russhwolf.settings.Settings

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition signature, so it can be registered directly.
 */
object LocalizationsCacheFactory : (Scope, ParametersHolder) -> LocalizationsCache {
    /**
     * Neither the scope nor the parameters are used, so whether callers share a cache depends on
     * how this factory is registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LocalizationsCache =
        LocalizationsCacheImpl()
}
