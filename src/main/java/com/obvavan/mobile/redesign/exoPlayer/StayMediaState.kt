/*
 * Keeps one muted player whose playlist holds only the stays' video media, mapping each stay's
 * media position to a playlist slot. updateStays rebuilds the URLs and the map and reloads an
 * existing player; initPlayer builds the player once from the stored URLs, so either may run
 * first. playMedia plays a slot or pauses.
 */
package com.obvavan.mobile.redesign.exoPlayer

import android.content.Context
import androidx.compose.runtime.Stable
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.obvavan.mobile.redesign.home.v2.model.MediaType
import com.obvavan.mobile.redesign.home.v2.model.StayCardUiModel

@Stable
class StayMediaState(private val videoCache: VideoCache) {

    var player: Player? = null

    private var mediaUrls: List<String> = emptyList()

    data class StayMediaKey(
        val confirmationNumber: String,
        val mediaIndex: Int
    )

    /**
     * Example: stay A with media [image, video] and stay B with [video] give (A,1) -> 0 and (B,0)
     * -> 1; images get no entry.
     */
    private var mediaIndexes = mapOf<StayMediaKey, Int>()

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
                videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                val items = mediaUrls.toMediaItems()

                setMediaItems(items)
                // Prepared but not started; playback begins only when playMedia finds a slot.
                playWhenReady = false
                prepare()
            }
        this.player = newPlayer
    }

    fun pause() {
        player?.playWhenReady = false
    }

    /**
     * Plays the video stored for the given media of the stay;
     * pauses when there is none.
     */
    fun playMedia(
        mediaIndex: Int,
        confirmationNumber: String
    ) {
        // Images, blank URLs and unknown keys have no slot, so they fall through to pause().
        mediaIndexes[StayMediaKey(confirmationNumber, mediaIndex)]?.let { targetIndex ->
            player?.let { exoPlayer ->
                if (exoPlayer.currentMediaItemIndex != targetIndex) {
                    // Seeking only on a slot change keeps the current video's position;
                    // C.TIME_UNSET starts at the item's default position.
                    exoPlayer.seekTo(targetIndex, C.TIME_UNSET)
                }
                exoPlayer.playWhenReady = true
            }
        } ?: pause()
    }

    fun updateStays(stays: List<StayCardUiModel>) {
        val data = stays.flatMap { stay ->
            stay.propertyMedia.mapIndexedNotNull { index, media ->
                val type = media.type
                val url = media.url
                if (type == MediaType.VIDEO && url.isNotBlank() == true) {
                    StayMediaKey(stay.confirmationNumber, index) to url
                } else null
            }
        }

        // Position in data is the playlist slot, matching newUrls; a repeated key keeps the later
        // slot.
        val mapIndexes = data.mapIndexed { index, stayUrl ->
            stayUrl.first to index
        }.toMap()
        this.mediaIndexes = mapIndexes

        val newUrls = data.map { it.second }
        // The map is always replaced, but an unchanged URL list leaves the playlist and playback
        // as they are.
        if (mediaUrls != newUrls) {
            mediaUrls = newUrls
            player?.let { player ->
                player.playWhenReady = false
                player.setMediaItems(mediaUrls.toMediaItems())
                player.prepare()
            }
        }
    }
}
