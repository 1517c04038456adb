/*
 * Combines the sign-in state with elite chat availability into a stream of UserData for observers.
 */
package com.obvavan.mobile.core.domain.useCase

import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.features.chatNewConversations.domain.GetIsEliteChatAvailableUseCase
import io.reactivex.Observable

/**
 * Each sign-in emission starts a new elite chat query, and any result other than true counts as
 * unavailable.
 */
class GetUserDataUseCase(
    internal val isUserSignedInUseCase: IsUserSignedInUseCase,
    internal val getIsEliteChatAvailableUseCase: GetIsEliteChatAvailableUseCase
) {
    /**
     * Emits the user's data on every sign-in state change; an unchanged value is not repeated.
     */
    fun execute(): Observable<UserData> =
        isUserSignedInUseCase.execute()
            .flatMapSingle { isSignedIn ->
                getIsEliteChatAvailableUseCase.isEliteChatAvailable()
                    .map { UserData(isUserSignedIn = isSignedIn, isEliteChatAvailable = it == true) }
            }
            .distinctUntilChanged()
}
