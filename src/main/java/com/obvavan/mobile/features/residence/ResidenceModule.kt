package com.obvavan.mobile.features.residence

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module loaded by FSApplication as residenceModule. It declares nothing: the residence view
 * models, use cases and mappers are registered by ResidenceKoinDefinition / ResidenceDefinitionDispatcher
 * (loaded through the features module). Its only former entry named a ResidenceViewModelImpl that
 * no code defines or uses.
 */
val module: Module = module { }
