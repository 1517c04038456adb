/*
 * Holds four reusable composable lambdas, each of which renders one of two search screen previews.
 * lambda_1 and lambda_3 draw the default-state preview, and lambda_2 and lambda_4 draw the
 * search-state preview.
 */
package com.obvavan.mobile.redesign.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$SearchScreenComposableKt` {
    /**
     * JvmField exposes each lambda as a plain static field with no getter.
     */
    @JvmField
    var lambda_1 = composableLambdaInstance(
        870110483,
        false,
        { it: Composer, changed: Int ->
            // Skip recomposition when inputs are unchanged
            if ((changed and 0xb) == 2 && it.skipping) {
                // This reuses the group's previous output instead of calling the preview again.
                it.skipToGroupEnd()
            } else {
                // The preview receives the current Composer along with 0 as its own change flags.
                SearchScreenDefaultStatePreview(it, 0)
            }
        }
    )

    /**
     * This has the same skip-or-render structure as lambda_1, but it draws the search-state
     * preview.
     */
    @JvmField
    var lambda_2 = composableLambdaInstance(
        2033172264,
        false,
        { it: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && it.skipping) {
                it.skipToGroupEnd()
            } else {
                SearchScreenSearchStatePreview(it, 0)
            }
        }
    )

    /**
     * This renders the same preview as lambda_1 under a different key.
     */
    @JvmField
    var lambda_3 = composableLambdaInstance(
        550982511,
        false,
        { it: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && it.skipping) {
                it.skipToGroupEnd()
            } else {
                SearchScreenDefaultStatePreview(it, 0)
            }
        }
    )

    /**
     * This renders the same preview as lambda_2 under a different key.
     */
    @JvmField
    var lambda_4 = composableLambdaInstance(
        1696879290,
        false,
        { it: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && it.skipping) {
                it.skipToGroupEnd()
            } else {
                SearchScreenSearchStatePreview(it, 0)
            }
        }
    )
}
