// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no public
// registry serves: the members that YoutubeActivity calls. No video is played; the player keeps the
// id of the video it was asked to load.
package com.google.android.youtube.player

interface YouTubePlayer {
    fun loadVideo(videoId: String)

    interface Provider

    interface OnInitializedListener {
        fun onInitializationSuccess(provider: Provider?, player: YouTubePlayer?, wasRestored: Boolean)
        fun onInitializationFailure(provider: Provider?, result: YouTubeInitializationResult?)
    }
}
