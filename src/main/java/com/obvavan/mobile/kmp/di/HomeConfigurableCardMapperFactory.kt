/*
 * Koin definition that returns a freshly constructed HomeConfigurableCardMapper; getMapperModule
 * registers it as a factory, and the MCM content repository definition resolves it through
 * scope.get.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.mcm.mapper.HomeConfigurableCardMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeConfigurableCardMapperFactory : Function2<Scope, ParametersHolder, HomeConfigurableCardMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeConfigurableCardMapper {
                return HomeConfigurableCardMapper()
            }
}
