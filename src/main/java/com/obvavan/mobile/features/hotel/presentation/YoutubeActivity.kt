/*
 * Plays one YouTube video. The video URL arrives as an intent extra read through navArgs, and a
 * YouTube player fragment is added to the layout. Once the player initializes, it loads the video
 * id taken from the URL. Setup failures, whether thrown or reported by the player, go to the
 * injected logger instead of crashing the activity.
 */
package com.obvavan.mobile.features.hotel.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.navArgs
import com.obvavan.core.logger.Logger
import com.obvavan.mobileapp.R
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayer.OnInitializedListener
import com.google.android.youtube.player.YouTubePlayer.Provider
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import org.koin.android.ext.android.inject

class YoutubeActivity : AppCompatActivity() {

    /**
     * Read lazily from the intent extras on first access; createIntent stores the URL under the
     * key these args expect.
     */
    private val args: YoutubeActivityArgs by navArgs()
    private val logger: Logger by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setHideOverlayWindows(true)
        setContentView(R.layout.activity_youtube)

        val playerFragment = YouTubePlayerSupportFragment()
        try {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.youtubeFrameLayout, playerFragment as Fragment)
                commit()
            }

            playerFragment.initialize(getString(R.string.android_api_key), object : OnInitializedListener {
                override fun onInitializationSuccess(provider: Provider?, player: YouTubePlayer?, wasRestored: Boolean) {
                    // The id is the text after the last slash, so a URL ending in /abc123 loads
                    // abc123, and a URL with no slash is used whole.
                    player?.loadVideo(args.videoUrl.substringAfterLast("/"))
                }

                override fun onInitializationFailure(provider: Provider?, result: YouTubeInitializationResult?) {
                    logger.logException(this@YoutubeActivity, IllegalStateException("YouTube player initialization failed: $result"))
                }
            })
        } catch (e: Throwable) {
            logger.logException(this, e)
        }
    }

    companion object {

        private const val KEY_VIDEO_URL = "videoUrl"

        fun createIntent(context: Context, videoUrl: String): Intent {
            val intent = Intent(context, YoutubeActivity::class.java)
            intent.putExtra(KEY_VIDEO_URL, videoUrl)
            return intent
        }
    }
}
