package com.obvavan.mobile.features.chatNewConversations

import org.koin.dsl.module

/**
 * Koin module with no definitions; loading it registers nothing.
 */
val chatNewConversationsModule = module {
}
