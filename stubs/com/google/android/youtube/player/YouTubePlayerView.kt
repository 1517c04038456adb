// Stand-in for the YouTube Android Player API: the player view that a layout holds. It shows
// nothing; YoutubeActivity plays through YouTubePlayerSupportFragment.
package com.google.android.youtube.player

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class YouTubePlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
