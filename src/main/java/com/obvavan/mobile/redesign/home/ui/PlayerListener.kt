/*
 * Keeps a PlayerEventListener attached to player while this composable stays composed,
 * re-registering when player changes and removing it on dispose.
 */
package com.obvavan.mobile.redesign.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.media3.common.Player

@Composable
fun PlayerListener(
    player: Player,
    onEvent: (Int) -> Unit
) {
    DisposableEffect(player) {
        // onEvent is captured here, so a new lambda passed with the same player is not picked up.
        val listener = PlayerEventListener(onEvent = onEvent)
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
        }
    }
}
