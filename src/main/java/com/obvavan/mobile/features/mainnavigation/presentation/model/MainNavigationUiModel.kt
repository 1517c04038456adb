/*
 * Main navigation screen state whose every instance passes three new empty Stacks to UiModel, so
 * copy() also starts with empty stacks and equals ignores them.
 */
package com.obvavan.mobile.features.mainnavigation.presentation.model

import android.net.Uri
import android.os.Bundle
import com.obvavan.core.presentation.UiModel
import com.obvavan.mobile.core.domain.useCase.UserData
import java.util.Stack

data class MainNavigationUiModel(
    val userData: UserData,
    var isDeepLinkHandled: Boolean,
    val uri: Uri?,
    val bundle: Bundle?,
    var isPririmexSurveyPushHandled: Boolean,
    val showNewChatMessageBadge: Boolean = false
) : UiModel(Stack(), Stack(), Stack())
