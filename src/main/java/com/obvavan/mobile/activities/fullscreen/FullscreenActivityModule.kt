/*
 * Koin module for the fullscreen screen, without eager creation, declared by an
 * InRoomDiningDispatchLambda.
 */
package com.obvavan.mobile.activities.fullscreen

import com.obvavan.inroomdining.presentation.InRoomDiningDispatchLambda
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

val fullscreenModule = module(false, InRoomDiningDispatchLambda(26) as ModuleDeclaration)
