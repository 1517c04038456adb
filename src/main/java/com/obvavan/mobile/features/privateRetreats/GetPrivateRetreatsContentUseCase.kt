/*
 * Calling this use case forwards straight to the repository's content call; the repository stays
 * public for direct access.
 */
package com.obvavan.mobile.features.privateRetreats

import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.PrivateRetreatsRepository

class GetPrivateRetreatsContentUseCase(
    repo: PrivateRetreatsRepository
) {
    val repository: PrivateRetreatsRepository = repo

    suspend operator fun invoke() = repository.getPrivateRetreatsContent()

    companion object
}
