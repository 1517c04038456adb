package com.obvavan.mobile.features.profile.residenceInformation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obvavan.mobile.widget.compose.FSTopAppBar

/**
 * The constructor chosen fixes the variant. A listener gives the top app bar, and a string gives
 * the empty message.
 */
class ProfileResidenceAppBarLambda private constructor(
    // Selects which of the merged composable bodies runs
    @JvmField val variant: Int,
    @JvmField val value: Any,
) {
    constructor(listener: ProfileResidenceInformationListener) : this(0, listener)

    /**
     * The int argument is ignored.
     */
    constructor(message: String, flags: Int) : this(1, message)

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                val listener = value as ProfileResidenceInformationListener
                // Reuse the remembered back-click reference unless the listener changed; the
                // reference calls onBackClick on the captured listener.
                val onBackClick = remember(listener) { listener::onBackClick }
                FSTopAppBar(onNavigationClick = onBackClick)
            }
            else -> EmptyMessage(value as String)
        }
    }
}
