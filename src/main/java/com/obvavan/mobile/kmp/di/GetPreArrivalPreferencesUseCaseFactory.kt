/*
 * Builds the pre-arrival preferences read use case for Koin, taking the legacy BFF repository from
 * the scope and wrapping it in the default implementation.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.legacyBff.repository.LegacyBffRepository
import com.obvavan.mobile.kmp.features.legacyBff.usecase.DefaultGetPreArrivalPreferencesUseCase
import com.obvavan.mobile.kmp.features.legacyBff.usecase.GetPreArrivalPreferencesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetPreArrivalPreferencesUseCaseFactory :
    (Scope, ParametersHolder) -> GetPreArrivalPreferencesUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPreArrivalPreferencesUseCase {
        // This resolves the same repository type as the update factory, so both use cases use
        // whatever instance that binding supplies.
        val repository = scope.get<LegacyBffRepository>()
        return DefaultGetPreArrivalPreferencesUseCase(repository)
    }
}
