package com.obvavan.mobile.core.domain.useCase

import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.features.chatNewConversations.domain.GetIsEliteChatAvailableUseCase

/**
 * Depends on the signed-in check and the elite chat availability check.
 */
class GetUserDataUseCase(
    private val isUserSignedInUseCase: IsUserSignedInUseCase,
    private val getIsEliteChatAvailableUseCase: GetIsEliteChatAvailableUseCase
) {

}
