package com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Adds one lazy item per entry in items. Every item gets the same text, callback and three flags.
 */
class EnterCodeListContent(
    val items: List<*>,
    val text: String,
    val callback: `DeleteAccountEnterCodeScreenKt$DeleteAccountEnterCodeScreen$2`,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val thirdFlag: Boolean
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Content type and item lambdas of an inlined items(list) call
        val defaultContentType = `DeleteAccountEnterCodeScreenKt$DeleteAccountEnterCodeContent$lambda$0$0$$inlined$items$default$1`.INSTANCE
        val list = items
        val size = list.size
        val contentType = `DeleteAccountEnterCodeScreenKt$DeleteAccountEnterCodeContent$lambda$0$0$$inlined$items$default$3`(
            list,
            defaultContentType
        )
        val itemContent = `DeleteAccountEnterCodeScreenKt$DeleteAccountEnterCodeContent$lambda$0$0$$inlined$items$default$4`(
            list,
            text,
            callback,
            firstFlag,
            secondFlag,
            thirdFlag
        )
        val impl = ComposableLambdaImpl(-632812321, itemContent, true)
        // Passing null keys makes items keyed by position. size is read once, at invoke time.
        scope.items(size, null, contentType, impl)
    }
}
