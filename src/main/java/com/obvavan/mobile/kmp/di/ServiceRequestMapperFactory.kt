/*
 * Koin definition that returns the ServiceRequestMapper object itself, not a new instance, so
 * every factory lookup in getMapperModule yields the same object.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.axp.repository.ServiceRequestMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceRequestMapperFactory : Function2<Scope, ParametersHolder, ServiceRequestMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ServiceRequestMapper {
                return ServiceRequestMapper
            }
}
