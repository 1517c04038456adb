/*
 * Declares a memberless interface; requestYachtToken lives only on DefaultBffAuthRepository.
 */
package com.obvavan.mobile.kmp.features.bff.repository

interface BffAuthRepository
