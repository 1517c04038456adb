/*
 * Builds the brand stay reasons request use case as a Koin-style definition, taking the legacy BFF
 * repository from the given scope and wrapping it in the default implementation.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.legacyBff.repository.LegacyBffRepository
import com.obvavan.mobile.kmp.features.legacyBff.usecase.BrandStayReasonsRequestUseCase
import com.obvavan.mobile.kmp.features.legacyBff.usecase.DefaultBrandStayReasonsRequestUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BrandStayReasonsRequestUseCaseFactory :
    (Scope, ParametersHolder) -> BrandStayReasonsRequestUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BrandStayReasonsRequestUseCase {
        // Koin throws here if no LegacyBffRepository is bound in this scope or its parents.
        val repository = scope.get<LegacyBffRepository>()
        return DefaultBrandStayReasonsRequestUseCase(repository)
    }
}
