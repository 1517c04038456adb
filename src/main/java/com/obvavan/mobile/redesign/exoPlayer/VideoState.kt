package com.obvavan.mobile.redesign.exoPlayer

import android.content.Context
import androidx.compose.runtime.Stable
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.ConfigurableCard

@Stable
class VideoState(private val videoCache: VideoCache) {

    var player: Player? = null

    /** Cards whose videos the player plays, one media item each */
    var items: List<ConfigurableCard> = emptyList()
        private set

    /** Callers may set this to true to keep playIndex from starting playback */
    var shouldPlay = false

    /** Create the player if needed. */
    fun initPlayer(context: Context) {
        if (player != null) return
        val factory = DefaultHttpDataSource.Factory().apply { }
        val dataSourceFactory = CacheDataSource.Factory().apply {
            setCache((videoCache as VideoCacheImpl).getOrCreateCache(context))
            setUpstreamDataSourceFactory(factory)
            setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }

        val newPlayer = ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .build().apply {
                repeatMode = Player.REPEAT_MODE_ONE
                volume = 0f
                // Each card's cardId is used as that item's media URI.
                val items =
                    items.map { it.cardId }.toMediaItems()
                setMediaItems(items)
                // Unlike StayMediaState, this player starts playing as soon as it is ready.
                playWhenReady = true
                prepare()
            }
        player = newPlayer
    }

    fun playIndex(index: Int) {
        player?.let { exoPlayer ->
            val isCurrentIndex = (exoPlayer.currentMediaItemIndex == index)
            val playingOrBuffering = exoPlayer.isPlaying ||
                (exoPlayer.playWhenReady && exoPlayer.playbackState == Player.STATE_BUFFERING)

            // Seeks again unless the item is current and playing, or buffering on its way to play;
            // a paused current item restarts from its default position.
            if (!isCurrentIndex || !playingOrBuffering) {
                exoPlayer.seekTo(index, C.TIME_UNSET)
                exoPlayer.playWhenReady = !shouldPlay
                // Needed if the player has gone idle, for example after an error.
                exoPlayer.prepare()
            } else {
                //do nothing
            }
        }
    }

    fun setItems(items: List<ConfigurableCard>) {
        // An equal list leaves playback untouched; without a player the list is loaded later by
        // initPlayer.
        if (this.items != items) {
            this.items = items
            val urls = items.map { it.cardId }
            val mediaItems = urls.toMediaItems()
            player?.let { player ->
                player.repeatMode = Player.REPEAT_MODE_ONE
                player.setMediaItems(mediaItems)
                // Starts playback regardless of shouldPlay.
                player.playWhenReady = true
                player.prepare()
            }
        }
    }
}
