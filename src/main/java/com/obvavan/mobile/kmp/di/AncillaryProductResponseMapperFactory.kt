/*
 * Koin definition that returns the AncillaryProductResponseMapper object itself instead of
 * constructing one, so every lookup, even through getMapperModule's factory, yields the same
 * instance.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.bff.AncillaryProductResponseMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AncillaryProductResponseMapperFactory : Function2<Scope, ParametersHolder, AncillaryProductResponseMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AncillaryProductResponseMapper {
                return AncillaryProductResponseMapper
            }
}
