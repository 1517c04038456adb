/*
 * Supplies the Unit value for getDatabaseModule's single definition; invoke performs no work.
 */
package com.obvavan.mobile.kmp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnitSingleDefinition : Function2<Scope, ParametersHolder, Unit> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) {
                // No-op
            }
}
