/*
 * Builds the folio use case for Koin by resolving an AxpRepository from the requesting scope; its
 * (Scope, ParametersHolder) shape lets it be registered directly as a definition.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.axp.repository.AxpRepository
import com.obvavan.mobile.kmp.features.axp.usecase.DefaultFolioRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.FolioRequestUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FolioRequestUseCaseFactory : (Scope, ParametersHolder) -> FolioRequestUseCase {
    /**
     * Parameters are ignored; the repository comes only from the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FolioRequestUseCase =
        DefaultFolioRequestUseCase(scope.get<AxpRepository>())
}
