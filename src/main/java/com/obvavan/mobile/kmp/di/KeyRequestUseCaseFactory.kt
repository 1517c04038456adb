/*
 * Builds the key request use case as a Koin-style definition, returning the default implementation
 * created without constructor arguments.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.axp.repository.AxpRepository
import com.obvavan.mobile.kmp.features.axp.usecase.DefaultKeyRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.KeyRequestUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each invoke creates a new instance; whether callers share one depends on how this factory is
 * registered.
 */
internal object KeyRequestUseCaseFactory : (Scope, ParametersHolder) -> KeyRequestUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KeyRequestUseCase {
        val repository = scope.get<AxpRepository>()
        return DefaultKeyRequestUseCase()
    }
}
