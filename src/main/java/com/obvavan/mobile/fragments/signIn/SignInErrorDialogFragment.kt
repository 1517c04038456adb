/*
 * Builds the sign-in error dialog from the error code passed under the "error" argument. For the
 * two no-account codes it fills the descriptions and the main button from the injected
 * TextRepository's "signInForm" texts. For any other code it hides the center block and recenters
 * the contact block in a shorter dialog. Every click target gets a SignInErrorActionListener whose
 * action code decides the response. setDialogSize works on the binding, so it can only run once
 * the views exist, as it does inside initViews.
 */
package com.obvavan.mobile.fragments.signIn

import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.obvavan.core.presentation.base.ViewBindingDialogFragment
import com.obvavan.mobile.databinding.DialogFragmentSignInErrorBinding
import com.obvavan.mobile.datamodule.data.db.enums.ErrorCode
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.makeInvisible
import org.koin.android.ext.android.inject

class SignInErrorDialogFragment :
    ViewBindingDialogFragment<DialogFragmentSignInErrorBinding>(DialogFragmentSignInErrorBinding::inflate) {

    /**
     * Both stay null until the caller sets them, and while null the listener skips the sign-in
     * switch and the browser navigation.
     */
    var signInTypeCallback: SignInTypeCheckboxUpdater? = null
    var fragmentHolder: SignInTypeCheckboxUpdater? = null
    val textRepository by inject<TextRepository>()

    override fun initViews() {
        // With a transparent window background, the margins around the content layout stay
        // see-through.
        dialog?.window?.attributes?.windowAnimations = R.style.MainTheme_DialogFragment
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent
                )
            )
        )
        // Example: on a 1080 x 2340 screen this gives 972 x 1872 pixels. The fallback branch below
        // lowers the height to 1170.
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.80).toInt()
        setDialogSize(width, height)
        val errorCode = ErrorCode.fromType(arguments?.getString("error"))
        when (errorCode) {
            ErrorCode.NO_ACCOUNT_FOUND_WITH_PHONE_NUMBER -> {
                binding.signInErrorFirstDescription.setTextProcessed(
                    textRepository.getText(
                        "signInForm",
                        "phoneNumberNotFound"
                    )
                )
                binding.signInErrorSecondDescription.setTextProcessed(
                    textRepository.getText(
                        "signInForm",
                        "trySignInWithEmail"
                    )
                )
                binding.signInErrorSignInButton.text = textRepository.getText("signInForm", "emailSignInCta")
                // Action 1 makes this button switch the form to email sign-in, and the
                // phone-number case below uses action 2 for phone sign-in.
                binding.signInErrorSignInButton.setOnClickListener(SignInErrorActionListener(this, 1))
            }

            ErrorCode.NO_ACCOUNT_FOUND_WITH_EMAIL_ADDRESS -> {
                binding.signInErrorFirstDescription.setTextProcessed(textRepository.getText("signInForm", "emailNotFound"))
                binding.signInErrorSecondDescription.setTextProcessed(
                    textRepository.getText(
                        "signInForm",
                        "trySignInWithPhone"
                    )
                )
                binding.signInErrorSignInButton.text = textRepository.getText("signInForm", "phoneSignInCta")
                binding.signInErrorSignInButton.setOnClickListener(SignInErrorActionListener(this, 2))
            }

            else -> {
                binding.signInErrorCenterLayout.makeInvisible()
                setDialogSize(width, (resources.displayMetrics.heightPixels * 0.50).toInt())
                val textViewParams = binding.signInErrorContactLayout.layoutParams
                // The 0.5 biases and the four constraints to signInErrorCenterLayout center the
                // contact block within that layout's bounds. Params of any other type are left
                // unchanged.
                if (textViewParams is ConstraintLayout.LayoutParams) {
                    textViewParams.verticalBias = 0.5f
                    textViewParams.horizontalBias = 0.5f
                    textViewParams.topToTop = R.id.signInErrorCenterLayout
                    textViewParams.bottomToBottom = R.id.signInErrorCenterLayout
                    textViewParams.startToStart = R.id.signInErrorCenterLayout
                    textViewParams.endToEnd = R.id.signInErrorCenterLayout
                }
                // Assigning the params back makes the view apply the changed constraints.
                binding.signInErrorContactLayout.layoutParams = textViewParams
            }
        }
        // These three listeners are set for every error code. Action 4 has no branch of its own
        // and only dismisses.
        binding.signInErrorPhoneNumber.setOnClickListener(SignInErrorActionListener(this, 3))
        binding.signInErrorOtherFreeNumbers.setOnClickListener(SignInErrorActionListener(this, 0))
        binding.signInErrorCloseButton.setOnClickListener(SignInErrorActionListener(this, 4))
        binding.signInErrorContactUs.setTextProcessed(textRepository.getText("signInForm", "callUs"))
        binding.signInErrorOtherFreeNumbers.setTextProcessed(textRepository.getText("signInForm", "otherTollFreeNumber"))
    }

    fun setDialogSize(width: Int, height: Int) {
        // Each side margin is 5% of the screen width, so with the 90% width the dialog spans the
        // whole width: on 1080 pixels, 54 + 972 + 54 = 1080. These new LinearLayout params replace
        // whatever the content layout had.
        val layoutParams = LinearLayout.LayoutParams(width, height)
        val marginTopBottom = resources.getDimension(R.dimen.spacing_default).toInt()
        val marginSide = (resources.displayMetrics.widthPixels * 0.10 / 2).toInt()
        layoutParams.setMargins(marginSide, marginTopBottom, marginSide, marginTopBottom)
        binding.signInErrorContentLayout.layoutParams = layoutParams
    }

    companion object
}
