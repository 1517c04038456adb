/*
 * Carries a text repository and a cache repository as public properties; the class itself declares
 * no behaviour.
 */
package com.obvavan.mobile.redesign.home

import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class IntroCardConfigMapper (
    val textRepository: TextRepository,
    val cacheRepository: CacheRepository
)
{

}
