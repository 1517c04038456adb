/*
 * Builds the private jet use case as a Koin-style definition, resolving the BFF repository from
 * the scope and passing it to the default implementation.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.bff.repository.BffRepository
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetPrivateJetUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetPrivateJetUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetPrivateJetUseCaseFactory : (Scope, ParametersHolder) -> GetPrivateJetUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPrivateJetUseCase {
        // Koin throws if BffRepository is not bound in reach of this scope.
        val bffRepository = scope.get<BffRepository>()
        return DefaultGetPrivateJetUseCase(bffRepository)
    }
}
