package com.obvavan.mobile.core.domain.privateJetRepository

/**
 * Declares no members, so PrivateJetRepositoryImpl needs no overrides.
 */
interface PrivateJetRepository
