/*
 * Blocks the calling thread for the first user emitted, returning null if no user arrives or any
 * Exception is thrown.
 */
package com.obvavan.mobile.datamodule.domain.userRepository

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser

fun UserRepository.getCurrentUserBlocking(): DomainUser? {
    return try { getUser().blockingFirst(null) } catch (e: Exception) { null }
}
