/*
 * Koin definition that builds a new DefaultAuthTokenStorage around the Settings resolved from the
 * calling scope, and throws if no Settings definition is reachable there.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.settings.AuthTokenStorage
import com.obvavan.mobile.kmp.settings.DefaultAuthTokenStorage
import com.russhwolf.settings.Settings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthTokenStorageDefinition : Function2<Scope, ParametersHolder, AuthTokenStorage> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthTokenStorage {
                return DefaultAuthTokenStorage(scope.get<Settings>())
            }
}
