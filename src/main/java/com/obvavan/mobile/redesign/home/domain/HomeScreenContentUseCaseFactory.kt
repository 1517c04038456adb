/*
 * Holds the encrypted preferences manager together with the legacy and bff home content use cases,
 * and has no methods of its own.
 */
package com.obvavan.mobile.redesign.home.domain

import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager

class HomeScreenContentUseCaseFactory(
    val encryptedSharedPrefManager: EncryptedSharedPrefManager,
    val legacyUseCase: GetHomeScreenUIContentUseCase,
    val bffUseCase: GetHomeScreenUIContentFromBffUseCase,
)
