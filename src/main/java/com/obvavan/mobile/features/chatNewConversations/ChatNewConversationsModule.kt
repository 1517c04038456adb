package com.obvavan.mobile.features.chatNewConversations

import com.obvavan.mobile.features.bookingFlow.home.HomeLambdaDispatcher
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * The new-conversation screen's definitions (use cases, mapper, filter, adapter and view model) are
 * made by HomeLambdaDispatcher case 17.
 */
val chatNewConversationsModule = module(moduleDeclaration = HomeLambdaDispatcher(17) as ModuleDeclaration)
