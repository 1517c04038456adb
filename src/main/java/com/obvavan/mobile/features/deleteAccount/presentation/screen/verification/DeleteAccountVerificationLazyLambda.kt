/*
 * Adds the delete-account verification rows to a lazy list, with one DeleteAccountVerificationItem
 * per mapped item, and gives every row the same selection, loading flag and callbacks.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.verification

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType

/**
 * The items list is typed Any, so DeleteAccountVerificationItem decides how each row is drawn.
 */
internal fun LazyListScope.deleteAccountVerificationLazyLambda(
    userNameType: UserNameType,
    items: List<Any>,
    isLoading: Boolean,
    onProceedClicked: () -> Unit,
    onUserNameTypeSelected: (UserNameType) -> Unit,
) {
    // One list row per mapped item, without keys
    items(items) { item ->
        DeleteAccountVerificationItem(
            item = item,
            onProceedClicked = onProceedClicked,
            userNameType = userNameType,
            isLoading = isLoading,
            onUserNameTypeSelected = onUserNameTypeSelected,
        )
    }
}
