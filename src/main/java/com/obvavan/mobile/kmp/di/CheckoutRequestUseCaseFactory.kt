/*
 * Builds the checkout use case for Koin by resolving a MapiRepository from the requesting scope;
 * its (Scope, ParametersHolder) shape lets it be registered directly as a definition.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.mapi.repository.MapiRepository
import com.obvavan.mobile.kmp.features.mapi.usecase.CheckoutRequestUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.DefaultCheckoutRequestUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CheckoutRequestUseCaseFactory : (Scope, ParametersHolder) -> CheckoutRequestUseCase {
    /**
     * Parameters are ignored; the repository comes only from the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutRequestUseCase =
        DefaultCheckoutRequestUseCase(scope.get<MapiRepository>())
}
