/*
 * Provides a banner view that inflates its own layout into itself and hides the notification area
 * once inflation ends. `handleNotification` is its only way to change what shows. A null or empty
 * message slides the banner out and hides it. Any other message sets the text, shows the layout
 * and chains two animations. The second animation ends by clicking the close button, which runs
 * whatever listener `setCloseListener` attached, so the owner hears about an automatic close the
 * same way as a tap.
 */
package com.obvavan.mobile.features.profile.personalInfo.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.mobile.databinding.ViewProfileTopBannerBinding
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import com.obvavan.style.utilities.listeners.SimpleAnimationListener

class ProfileTopBannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding: ViewProfileTopBannerBinding

    init {
        binding = ViewProfileTopBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Keeps the banner invisible until the first non-empty message arrives.
        binding.notificationLayout.hide()
    }

    // Slides the banner in, keeps it for a while, then slides it out and fires the close button.
    fun handleNotification(message: String?) {
        // A null or empty message acts as a dismiss request and never shows text.
        if (message.isNullOrEmpty()) {
            AnimationUtils
                .loadAnimation(context, R.anim.slide_up_point_one_second)
                .apply {
                    setAnimationListener(object : SimpleAnimationListener {
                        override fun onAnimationEnd(animation: Animation?) {
                            binding.notificationLayout.hide()
                        }
                    })
                    binding.notificationLayout.startAnimation(this)
                }
        } else {
            binding.notificationText.text = message
            binding.notificationLayout.show()

            AnimationUtils
                .loadAnimation(context, R.anim.slide_down_point_one_second)
                .apply {
                    // The slide-in waits 600 ms after it is started.
                    startOffset = 600

                    setAnimationListener(object : SimpleAnimationListener {
                        override fun onAnimationEnd(animation: Animation?) {

                            // Starts the slide-out only once the slide-in has ended, so the two
                            // animations never overlap.
                            AnimationUtils
                                .loadAnimation(context, R.anim.slide_up_point_one_second)
                                .apply {
                                    // The banner stays in place for 3000 ms before the slide-out
                                    // begins.
                                    startOffset = 3000

                                    setAnimationListener(object : SimpleAnimationListener {
                                        override fun onAnimationEnd(animation: Animation?) {
                                            binding.notificationLayout.hide()
                                            // Hides first, then runs the close listener, so a
                                            // listener that checks visibility sees the banner as
                                            // closed.
                                            binding.notificationClose.callOnClick()
                                        }
                                    })

                                    binding.notificationLayout.startAnimation(this)
                                }
                        }
                    })
                    binding.notificationLayout.startAnimation(this)
                }
        }
    }

    fun setCloseListener(listener: OnPositiveButtonClickListener?) {
        // Replaces any earlier click listener. With a null listener, the button still takes clicks
        // but does nothing.
        binding.notificationClose.setOnClickListener {
            listener?.onPositiveButtonClick()
        }
    }
}
