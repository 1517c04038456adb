/*
 * Builds the in-room dining request use case as a Koin-style definition, resolving the AXP
 * repository from the scope and wrapping it in the default implementation.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.axp.repository.AxpRepository
import com.obvavan.mobile.kmp.features.axp.usecase.DefaultInRoomDiningRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.InRoomDiningRequestUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InRoomDiningRequestUseCaseFactory : (Scope, ParametersHolder) -> InRoomDiningRequestUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InRoomDiningRequestUseCase {
        // Koin throws here if no AxpRepository binding is reachable from this scope.
        val repository = scope.get<AxpRepository>()
        return DefaultInRoomDiningRequestUseCase(repository)
    }
}
