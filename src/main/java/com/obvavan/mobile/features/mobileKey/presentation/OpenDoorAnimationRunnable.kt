/*
 * Runs the steps of the open-door animation on OpenDoorFragment, with each instance's caseIndex
 * choosing one step and withEndAction chaining the next. Step 0 shrinks and fades the card
 * background, then step 1 fades the key icon and enlarges the card at the same time. Those
 * animations end in step 3, which fades the icon back in, and step 4, which returns the card to
 * normal size and then runs step 5, calling finishUnlock.
 */
package com.obvavan.mobile.features.mobileKey.presentation

internal class OpenDoorAnimationRunnable(
    private val owner: OpenDoorFragment, private val caseIndex: Int
) : Runnable {
    override fun run() {
       when(caseIndex){
           0 -> { run {
                   val _this_ = owner

                    // This step uses pulseDuration, and the later steps use fadeDuration.
                    _this_.binding.openDoorInstructLayout.openDoorInstructCardBgLayout.animate()
                        .scaleX(0.6f)
                        .scaleY(0.6f)
                        .alpha(0f)
                        .setDuration(_this_.pulseDuration)
                        .withEndAction(OpenDoorAnimationRunnable(owner, 1))
               }
           }
           1 -> { run {
                   val duration = owner.fadeDuration
                   val _this_ = owner
                   // Any exception here is swallowed, and steps 3 and 4 are scheduled only if
                   // their animation calls succeed.
                   try {
                       val mBinding = _this_.binding
                       mBinding.openDoorInstructLayout.openDoorInstructKeyIcon.animate().alpha(0f).setDuration(duration).withEndAction(
                           OpenDoorAnimationRunnable(owner, 3)
                       )
                       mBinding.openDoorInstructLayout.openDoorInstructCard.animate().scaleX(1.05f).scaleY(1.05f).setDuration(duration).withEndAction(OpenDoorAnimationRunnable(owner, 4))
                   } catch (e: Exception){}
               }
           }
           // Steps 2 and 6 are not chained from this class, but, like step 5, they call
           // finishUnlock.
           2, 5, 6 -> { run {
                   val _this_ = owner
                   _this_.finishUnlock()
               }
           }
           3 -> { val _this_ = owner

               _this_.binding.openDoorInstructLayout.openDoorInstructKeyIcon.animate().alpha(1f).setDuration(_this_.fadeDuration)
           }
           4 -> { val _this_ = owner

               _this_.binding.openDoorInstructLayout.openDoorInstructCard.animate().scaleX(1f).scaleY(1f).setDuration(_this_.fadeDuration).withEndAction(OpenDoorAnimationRunnable(owner, 5))
           }
           else -> { val _this_ = owner
               // Any other step index finishes the hosting activity, and does nothing when the
               // fragment is detached.
               _this_.activity?.finish()
           }
       }
    }
}
