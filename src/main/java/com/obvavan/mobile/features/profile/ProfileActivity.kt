/*
 * Hosts the profile screens. On creation it hides overlay windows and routes the shared view
 * model's user and actionEvent values to ProfileNavigationHandler instances, told apart by the
 * integers 0 and 1. Other screens start it through createIntent, which packs the section type,
 * property code and previous screen as extras. dismissLoadingDialog closes the loading dialog by
 * its fragment tag.
 */
package com.obvavan.mobile.features.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.obvavan.core.extensions.observeOnce
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.databinding.ActivityProfileBinding
import com.obvavan.mobile.features.profile.home.ProfileHomeSectionType
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileActivity : ViewBindingActivity<ActivityProfileBinding>(ActivityProfileBinding::inflate) {
    var currentFragment: ViewBindingFragment<*>? = null
    val profileViewModel: ProfileSharedViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks the system to hide non-system overlay windows while this window is shown.
        window.setHideOverlayWindows(true)
        this.profileViewModel.user.observeOnce(this, ProfileNavigationHandler(this, 0))
        this.profileViewModel.actionEvent.observe(this, ProfileNavigationHandler(this, 1)::invoke)
    }

    fun dismissLoadingDialog() {
        // No fragment with this tag, or one that isn't a DialogFragment, makes this a no-op. A dialog still being
        // added (its show not yet carried out when the answer came) is added first, so that it closes too.
        supportFragmentManager.executePendingTransactions()
        val fragmentFindFragmentByTag = supportFragmentManager.findFragmentByTag("BFLoadingDialogFragment")
        val dialogFragment = fragmentFindFragmentByTag as? DialogFragment
        dialogFragment?.dismiss()
    }

    interface OnNavigateListener {
        /**
         * Empty defaults let implementers override only the callbacks they need.
         */
        fun onBack() {}

        fun onHome() {}

        fun onPop() {}
    }

    companion object {
        fun createIntent(context: Context, type: ProfileHomeSectionType, propertyCode: String, previousScreen: String): Intent {
            val intent = Intent(context, ProfileActivity::class.java)
            // Stored by enum name, so the reader must convert back with valueOf; renaming a
            // ProfileHomeSectionType constant changes the extra.
            intent.putExtra("profileSectionType", type.name)
            intent.putExtra("propertyCode", propertyCode)
            intent.putExtra("previousScreen", previousScreen)
            return intent
        }
    }
}
