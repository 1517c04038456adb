/*
 * Builds the T-Retail user token use case as a Koin-style definition, resolving the T-Retail
 * repository from the scope and wrapping it in the default implementation.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.tretail.repository.TRetailRepository
import com.obvavan.mobile.kmp.features.tretail.usecase.DefaultGetTRetailUserToken
import com.obvavan.mobile.kmp.features.tretail.usecase.GetTRetailUserToken
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetTRetailUserTokenFactory : (Scope, ParametersHolder) -> GetTRetailUserToken {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetTRetailUserToken {
        // Koin throws if TRetailRepository is not bound in reach of this scope.
        val repository = scope.get<TRetailRepository>()
        return DefaultGetTRetailUserToken(repository)
    }
}
