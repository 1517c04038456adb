/*
 * Koin definition that constructs a new PropertyResponseMapper on every call, using neither scope
 * nor parameters; getMapperModule registers it as a factory.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.mcm.mapper.PropertyResponseMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PropertyResponseMapperFactory : Function2<Scope, ParametersHolder, PropertyResponseMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PropertyResponseMapper {
                return PropertyResponseMapper()
            }
}
