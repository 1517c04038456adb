/*
 * Registers a Koin module that supplies the emergency-communications view model and a content
 * mapper, so screens obtain both by injection instead of constructing them.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.di

import com.obvavan.mobile.features.residence.emergencyCommunications.data.EmCommResidenceInformationContentMapper
import org.koin.core.module.dsl.factoryOf
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val emergencyCommunicationModule =
    module {
        // Presentation
        viewModelOf(::EmergencyCommunicationsViewModel)
        // factoryOf creates a new mapper on each request, so no single instance is shared between
        // users.
        factoryOf(::EmCommResidenceInformationContentMapper)
    }
