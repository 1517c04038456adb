// Stand-in for the YouTube Android Player API: the player fragment. initialize hands the listener a
// player at once; the player records the video it is asked to load and shows nothing.
package com.google.android.youtube.player

import androidx.fragment.app.Fragment

class YouTubePlayerSupportFragment : Fragment(), YouTubePlayer.Provider {

    var loadedVideoId: String? = null
        private set

    fun initialize(developerKey: String, listener: YouTubePlayer.OnInitializedListener) {
        val player = object : YouTubePlayer {
            override fun loadVideo(videoId: String) {
                loadedVideoId = videoId
            }
        }
        listener.onInitializationSuccess(this, player, false)
    }
}
