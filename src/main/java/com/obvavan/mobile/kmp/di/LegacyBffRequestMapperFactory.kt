/*
 * Koin definition that constructs a new LegacyBffRequestMapper for each call and ignores the scope
 * and parameters; getMapperModule registers it as a factory.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.legacyBff.repository.LegacyBffRequestMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyBffRequestMapperFactory : Function2<Scope, ParametersHolder, LegacyBffRequestMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LegacyBffRequestMapper {
                return LegacyBffRequestMapper()
            }
}
