package com.obvavan.mobile.features.gallery

import com.obvavan.mobile.features.findReservation.presentation.PresentationLambdaRouter
import org.koin.core.module.Module
import org.koin.dsl.module

// The module's declarations are supplied by the shared presentation lambda (entry 12)
@Suppress("UNCHECKED_CAST")
val galleryModule: Module = module(moduleDeclaration = PresentationLambdaRouter(12) as Module.() -> Unit)
