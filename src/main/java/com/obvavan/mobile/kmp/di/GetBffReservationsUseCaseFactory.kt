/*
 * Builds the BFF reservations use case for Koin by resolving the BFF repository from the scope and
 * wrapping it in the default implementation.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.bff.repository.BffRepository
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetBffReservationsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetBffReservationsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each invoke creates a new instance; whether callers share one depends on how this factory is
 * registered.
 */
internal object GetBffReservationsUseCaseFactory : (Scope, ParametersHolder) -> GetBffReservationsUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetBffReservationsUseCase {
        val repository = scope.get<BffRepository>()
        return DefaultGetBffReservationsUseCase(repository)
    }
}
