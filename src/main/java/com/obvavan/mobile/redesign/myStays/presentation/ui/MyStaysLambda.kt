/*
 * Ties the stay media player to the screen lifecycle. Each lifecycle event is matched against the
 * view model's media state, and a Compose state is kept pointing at the current player or at null.
 */
package com.obvavan.mobile.redesign.myStays.presentation.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player

import com.obvavan.mobile.redesign.exoPlayer.StayMediaState
import com.obvavan.mobile.redesign.myStays.presentation.viewmodel.MyStaysViewModel

// Creates the player when the screen starts and releases it when the screen stops.
internal class MyStaysLambda : Function2<LifecycleOwner, Lifecycle.Event, Unit> {
    val viewModel: MyStaysViewModel
    val context: Context
    val playerState: MutableState<Player?>

    /**
     * The status parameter is stored as playerState, and any composable reading it recomposes when
     * the player is set or cleared.
     */
    constructor(viewModel: MyStaysViewModel, context: Context, status: MutableState<Player?>) {
        this.viewModel = viewModel
        this.context = context
        this.playerState = status
    }

    override operator fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // initPlayer must run before player is read, otherwise the Compose state would
                // receive the earlier value, possibly null.
                this.viewModel.stayMediaState.initPlayer(this.context)
                this.playerState.value = this.viewModel.stayMediaState.player
            }
            Lifecycle.Event.ON_STOP -> {
                val stayMediaState: StayMediaState = this.viewModel.stayMediaState
                val player: Player? = stayMediaState.player
                // A stop with no player, for example when none was created, skips release but
                // still clears both references below.
                if (player != null) {
                    player.release()
                }
                // Both references are cleared so that neither the media state nor the Compose
                // state keeps handing out a released player.
                stayMediaState.player = null
                this.playerState.value = null
            }
            else -> {
            }
        }
    }
}
