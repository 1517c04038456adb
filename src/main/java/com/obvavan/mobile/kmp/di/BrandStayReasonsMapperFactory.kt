/*
 * Koin definition that constructs a new BrandStayReasonsMapper on each call, ignoring both scope
 * and parameters; getMapperModule registers it as a factory.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.axp.repository.BrandStayReasonsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BrandStayReasonsMapperFactory : Function2<Scope, ParametersHolder, BrandStayReasonsMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BrandStayReasonsMapper {
                return BrandStayReasonsMapper()
            }
}
