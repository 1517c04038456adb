/*
 * Registers a Koin factory, so each request for FolioRequestUseCase gets a new
 * DefaultFolioRequestUseCase built from an injected dependency.
 */
package com.obvavan.mobile.features.folioRequest

import com.obvavan.mobile.kmp.features.axp.usecase.DefaultFolioRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.FolioRequestUseCase
import org.koin.dsl.module

val folioRequestModule = module {

    factory {
        DefaultFolioRequestUseCase(get()) as FolioRequestUseCase
    }
}
