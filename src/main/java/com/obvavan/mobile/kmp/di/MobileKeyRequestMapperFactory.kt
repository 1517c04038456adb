/*
 * Koin definition that constructs a new MobileKeyRequestMapper on every call, using neither scope
 * nor parameters; getMapperModule registers it as a factory.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.mapi.repository.MobileKeyRequestMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MobileKeyRequestMapperFactory : Function2<Scope, ParametersHolder, MobileKeyRequestMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MobileKeyRequestMapper {
                return MobileKeyRequestMapper()
            }
}
