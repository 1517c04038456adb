/*
 * Builds the hotel service request use case for Koin by resolving the AXP repository from the
 * scope and passing it to the default implementation.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.axp.repository.AxpRepository
import com.obvavan.mobile.kmp.features.axp.usecase.DefaultHotelServiceRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.HotelServiceRequestUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each invoke creates a new instance; whether callers share one depends on how this factory is
 * registered.
 */
internal object HotelServiceRequestUseCaseFactory : (Scope, ParametersHolder) -> HotelServiceRequestUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HotelServiceRequestUseCase {
        val repository = scope.get<AxpRepository>()
        return DefaultHotelServiceRequestUseCase(repository)
    }
}
