/*
 * Acts as one function object whose behavior is chosen by arity. With arity 0 the receiver is cast
 * to the fragment, invoke calls navigateBack and ignores the argument. Any other arity casts the
 * receiver to the UI model and the argument to a lazy list scope, then adds a header, one row per
 * item and bottom content.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestDocument

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal class GuestDocumentFunction(@JvmField val receiver: Any, @JvmField val arity: Int) : Function1<Any?, Any> {
    
    override fun invoke(p1: Any?): Any = when (arity) {
        0 -> {
            with(receiver as GuestDocumentFragment) {
                navigateBack()
            }
            Unit
        }
        else -> with(receiver as GuestDocumentUiModel) {
            val p1cast = p1 as LazyListScope
            p1cast.item {
                GuestDocumentItemContent(
                    uiModel = this@with
                )
            }
            // Items that aren't GuestDocumentDetailItem still take a list slot but draw nothing.
            p1cast.items(
                items = items
            ) { detailItem ->
                when (detailItem) {
                    is GuestDocumentDetailItem -> {
                        GuestDocumentDetailItem(
                            uiItem = detailItem
                        )
                    }

                    else -> {}
                }
            }
            p1cast.item {
                GuestDocumentBottomContent()
            }
        }
    }
}
