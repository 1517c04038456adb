package androidx.compose.material.ripple

import androidx.fragment.app.strictmode.Violation
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.inroomdining.presentation.InRoomDiningSectionActivity
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.profile.view.OtpInputLayout
import com.obvavan.mobile.widget.TopBannerView
import java.util.concurrent.CountDownLatch

// Runs one of several small tasks, chosen by [action], against [target].
class DispatchRunnable(val target: Any?, val action: Int) : Runnable {

    /**
     * The tag is not kept. The violation becomes the target, and action 4 rethrows it when this
     * task runs.
     */
    constructor(tag: String, violation: Violation) : this(violation, 4)

    override fun run() {
        val target = target
        // Each branch casts the target to the type it expects, so an action paired with the wrong
        // target type fails with ClassCastException. Any action not listed below does nothing.
        when (action) {
            // Throwing here raises the violation on whichever thread runs this task.
            4 -> throw target as Violation
            8 -> {
                val activity = target as InRoomDiningSectionActivity
                val message =
                    (activity.textRepository.value as TextRepository).getText("ird", "orderDisabled")

                (activity.alertController.value as AlertController).showDialogWithDefaults(
                    context = activity,
                    title = null,
                    description = message,
                )
            }

            9 -> {
                target as OtpInputLayout
                target.binding.inputEditText.requestFocus()
                target.showKeyboardAction?.invoke(target.binding.inputEditText)
            }

            11 -> {
                target as TopBannerView
                val listener = target.exitListener
                listener?.onPositiveButtonClick()
            }

            19 -> {
                target as CountDownLatch

                target.countDown()
            }

            else -> Unit
        }
    }
}
