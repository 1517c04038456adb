/*
 * Koin definition that constructs a new IntroCardMapper per call, without reading scope or
 * parameters; the MCM content repository definition resolves it.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.mcm.repository.IntroCardMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IntroCardMapperFactory : Function2<Scope, ParametersHolder, IntroCardMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IntroCardMapper {
                return IntroCardMapper()
            }
}
