package com.obvavan.mobile.features.chat

import com.obvavan.mobile.features.bookingFlow.home.HomeLambdaDispatcher
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * The chat tab's definitions (view model scoped to ChatFragment, its list adapter, the messages use
 * case and the chat SDK delegates) are made by HomeLambdaDispatcher case 10.
 */
val chatModule = module(moduleDeclaration = HomeLambdaDispatcher(10) as ModuleDeclaration)
