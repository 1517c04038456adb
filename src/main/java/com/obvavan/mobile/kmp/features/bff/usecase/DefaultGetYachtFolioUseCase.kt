/*
 * Declares no members of its own beyond the yacht repository it holds.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.repository.BffYachtRepository

internal class DefaultGetYachtFolioUseCase(
    internal val bffYachtRepository: BffYachtRepository,
) : GetYachtFolioUseCase {
}
