/*
 * Shows the sign-up screen and closes it when the view model asks. On creation it binds the
 * layout, applies insets and observes the view model's UI models, draining each model's activity
 * actions.
 */
package com.obvavan.mobile.features.signUp.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obvavan.core.extensions.applyInsets
import com.obvavan.core.presentation.FinishActivity
import com.obvavan.mobile.databinding.ActivitySignUpBinding
import com.obvavan.mobileapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpActivity : AppCompatActivity() {

    /**
     * Resolved lazily by Koin on first access and scoped to this activity.
     */
    private val viewModel: SignUpFsViewModel by viewModel()
    private lateinit var binding: ActivitySignUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Asks the system to hide non-system overlay windows while this window is visible.
        window.setHideOverlayWindows(true)

        val root = layoutInflater.inflate(R.layout.activity_sign_up, null, false)
        binding = ActivitySignUpBinding.bind(root)
        setContentView(binding.root)
        binding.root.applyInsets()
        viewModel.uiModelLiveData.observe(this) { uiModel ->
            val actions = uiModel.getActivityActions()
            // Popping empties the stack, so every action is handled once; actions other than
            // FinishActivity are dropped without effect.
            while (actions.isNotEmpty()) {
                if (actions.pop() is FinishActivity) finish()
            }
        }
    }

    companion object
}
