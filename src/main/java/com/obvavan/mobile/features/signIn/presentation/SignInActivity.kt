/*
 * Hosts the sign-in screen: it inflates its layout, hides overlay windows from other apps while it
 * is shown, and observes the view model's UI model, finishing itself as soon as that model reports
 * a signed-in user.
 */
package com.obvavan.mobile.features.signIn.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obvavan.core.extensions.applyInsets
import com.obvavan.core.presentation.SignInRedirectType
import com.obvavan.mobile.databinding.ActivitySignInBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignInActivity : AppCompatActivity() {

    companion object {
        /**
         * A null redirect type adds no extra; otherwise the type's name string is stored under the
         * "signInRedirectType" key.
         */
        fun createIntent(context: Context, signInRedirectType: SignInRedirectType?): Intent {
            return Intent(context, SignInActivity::class.java).apply {
                signInRedirectType?.let {
                    putExtra("signInRedirectType", it.name)
                }
            }
        }
    }

    private lateinit var binding: ActivitySignInBinding
    private val viewModel: SignInFsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks the system to keep non-system overlay windows hidden while this window is visible.
        window.setHideOverlayWindows(true)

        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsets()

        // Close the screen once the user is signed in
        viewModel.uiModelLiveData.observe(this) { uiModel ->
            if (uiModel.isUserSignedIn) finish()
        }
    }
}
