/*
 * When invoked with a LazyListScope, emits the credit card page's list items in a fixed order. The
 * order is: a leading item, the section title, one item per policy, the error warning only when
 * shouldHandleError is true, a fields leading item, seven CreditCardPageItem rows, the powered-by
 * footer and a trailing item. Each CreditCardPageItem receives the shared content and the callback
 * that matches its index. The title, warning and footer are drawn through
 * ReserveTableCreditCardItemRenderer with page types 0, 2 and 1.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Lazy column content of the credit card page.
 */
internal class ReserveTableCreditCardLazyContent(
    private val content: UiReserveTableCreditCardPageContent,
    private val onAction1: (DiningConfirmationAction) -> Unit,
    private val onAction2: (DiningConfirmationAction) -> Unit,
    private val onAction3: (DiningConfirmationAction) -> Unit,
    private val onAction4: (DiningConfirmationAction) -> Unit,
    private val onAction5: (DiningConfirmationAction) -> Unit,
    private val onAction6: (DiningConfirmationAction) -> Unit,
    private val onAction7: (DiningConfirmationAction) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * The list always has twelve fixed items, plus one per policy, plus one when the warning is
     * shown. For example, with three policies and shouldHandleError true there are 16 items.
     */
    override fun invoke(scope: LazyListScope) {
        // Static leading item
        scope.item { CreditCardPageLeadingItem() }

        // Section title
        scope.item { ReserveTableCreditCardItemRenderer(pageType = 0, content = content).Render() }

        // Policies
        content.policies.forEach { policy ->
            scope.item { ReserveTableComposableLambda(policy, 1).Render() }
        }

        // Error warning
        if (content.shouldHandleError) {
            scope.item { ReserveTableCreditCardItemRenderer(pageType = 2, content = content).Render() }
        }

        // Static item before the callback-driven items
        scope.item { CreditCardPageFieldsLeadingItem() }

        // Items wired to the page callbacks
        scope.item { CreditCardPageItem(index = 0, content = content, callback = onAction1).Render() }
        // Index n is paired with callback onAction(n+1), from index 0 with onAction1 to index 6
        // with onAction7. Changing only one side of a pair sends that row's actions to a different
        // callback.
        scope.item { CreditCardPageItem(index = 1, content = content, callback = onAction2).Render() }
        scope.item { CreditCardPageItem(index = 2, content = content, callback = onAction3).Render() }
        scope.item { CreditCardPageItem(index = 3, content = content, callback = onAction4).Render() }
        scope.item { CreditCardPageItem(index = 4, content = content, callback = onAction5).Render() }
        scope.item { CreditCardPageItem(index = 5, content = content, callback = onAction6).Render() }
        scope.item { CreditCardPageItem(index = 6, content = content, callback = onAction7).Render() }

        // PoweredBy footer
        scope.item { ReserveTableCreditCardItemRenderer(pageType = 1, content = content).Render() }

        // Static trailing item
        scope.item { CreditCardPageTrailingItem() }
    }
}
