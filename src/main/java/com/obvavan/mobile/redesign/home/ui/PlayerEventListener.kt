/*
 * Adapts Media3 Player.Listener callbacks into one Int callback that forwards a rendered first
 * frame or a playback error as Player event constants, without the error details.
 */
package com.obvavan.mobile.redesign.home.ui

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

internal class PlayerEventListener(private val onEvent: (Int) -> Unit) : Player.Listener {
    override fun onRenderedFirstFrame() {
        onEvent(Player.EVENT_RENDERED_FIRST_FRAME)
    }

    override fun onPlayerError(error: PlaybackException) {
        onEvent(Player.EVENT_PLAYER_ERROR)
    }
}
