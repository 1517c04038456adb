/*
 * Hosts the check-out flow by showing CheckOutConfirmationFragment in the main container. The
 * property code and confirmation number travel from createIntent's extras into the fragment's
 * arguments under the same keys.
 */
package com.obvavan.mobile.features.checkOut

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.obvavan.core.extensions.applyInsets
import com.obvavan.mobile.databinding.ActivityCheckOutBinding
import com.obvavan.mobileapp.R

class CheckOutActivity : AppCompatActivity() {
    lateinit var binding: ActivityCheckOutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides non-system overlay windows above this window while check-out is shown.
        window.setHideOverlayWindows(true)
        binding = ActivityCheckOutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Applies window insets to the root view right after it becomes the content view.
        binding.root.applyInsets()

        // No savedInstanceState check is made, so every onCreate, including one after recreation,
        // puts a new fragment in the container.
        startConfirmationFragment()
    }

    private fun startConfirmationFragment() {
        val fragment = CheckOutConfirmationFragment()
        val args = Bundle()
        // A missing extra or missing extras bundle stores null under the key, and the fragment
        // receives null for it.
        args.putString(
            "propertyCode",
            intent.extras?.getString("propertyCode")
        )
        args.putString(
            "confirmationNumber",
            intent.extras?.getString("confirmationNumber")
        )
        fragment.arguments = args
        // Replace drops any fragment already in R.id.main_fragment, so only one confirmation
        // fragment is ever in that container.
        supportFragmentManager.beginTransaction().replace(R.id.main_fragment, fragment, "CheckOutConfirmationFragment").commit()
    }

    companion object {
        /**
         * The keys written here must match the ones startConfirmationFragment reads back from the
         * intent.
         */
        fun createIntent(context: FragmentActivity, propertyCode: String, confirmationNumber: String): Intent {
            val args = Bundle()
            val intent = Intent(context, CheckOutActivity::class.java)
            args.putString("propertyCode", propertyCode)
            args.putString("confirmationNumber", confirmationNumber)
            intent.putExtras(args)
            return intent
        }
    }
}
