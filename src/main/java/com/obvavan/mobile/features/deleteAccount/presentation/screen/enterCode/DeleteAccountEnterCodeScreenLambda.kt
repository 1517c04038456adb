package com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode

import androidx.compose.runtime.Composable

/**
 * Re-entry point that redraws the enter-code list with the list, code, three flags and callback
 * captured at construction.
 */
class DeleteAccountEnterCodeScreenLambda(
    @JvmField val items: List<DeleteAccountEnterCodeUiModel>,
    @JvmField val code: String,
    @JvmField val firstFlag: Boolean,
    @JvmField val secondFlag: Boolean,
    @JvmField val thirdFlag: Boolean,
    @JvmField val callback: DeleteAccountEnterCodeCallback,
    flags: Int,
) {
    @Composable
    operator fun invoke() {
        DeleteAccountEnterCodeContent(items, code, firstFlag, secondFlag, thirdFlag, callback)
    }
}
