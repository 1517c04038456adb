/*
 * Supplies Koin with a DefaultGetIntroCardUseCase, using the (Scope, ParametersHolder) definition
 * shape so the object can be registered without a wrapping lambda.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.mcm.repository.McmContentRepository
import com.obvavan.mobile.kmp.features.mcm.usecase.DefaultGetIntroCardUseCase
import com.obvavan.mobile.kmp.features.mcm.usecase.GetIntroCardUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetIntroCardUseCaseFactory : (Scope, ParametersHolder) -> GetIntroCardUseCase {
    /**
     * Neither the scope nor the parameters are read; each call constructs a fresh instance with no
     * dependencies.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetIntroCardUseCase =
        DefaultGetIntroCardUseCase()
}
