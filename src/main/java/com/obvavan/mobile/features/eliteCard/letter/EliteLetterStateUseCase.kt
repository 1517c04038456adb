/*
 * Exposes its CacheRepository directly, and the letter fragment calls saveEliteLetterDisplayed
 * through it.
 */
package com.obvavan.mobile.features.eliteCard.letter

import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository

class EliteLetterStateUseCase(val cacheRepository: CacheRepository)
