/*
 * Implements ChatSessionJwtRepository with no constructor parameters, state or members.
 */
package com.obvavan.mobile.kmp.features.bff.repository

class DefaultChatSessionJwtRepository : ChatSessionJwtRepository
