/*
 * Shows a dropdown menu as its own screen. createIntent packs a DropdownMenu and an optional page
 * tag into intent extras. onCreate reads the menu back to set the title, the close button and a
 * list of the menu's items with its selected index.
 */
package com.obvavan.mobile.activities.navigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.inroomdining.TaggedDispatcher
import com.obvavan.inroomdining.presentation.NavigationClickListener
import com.obvavan.mobile.adapters.navigation.DropdownMenuAdapter
import com.obvavan.mobile.databinding.ActivityMenuNavigationBinding
import com.obvavan.mobile.domain.navigation.DropdownMenu

class DropdownMenuActivity : ViewBindingActivity<ActivityMenuNavigationBinding>(
    ActivityMenuNavigationBinding::inflate,
) {
    companion object {
        fun createIntent(
            context: FragmentActivity,
            menu: DropdownMenu,
            pageTag: String?,
        ): Intent = Intent(context, DropdownMenuActivity::class.java).apply {
            // This key must match the one read in onCreate, or the menu arrives as null.
            putExtra("menuNavigation", menu)
            putExtra("pageTag", pageTag)
        }
    }

    /**
     * Back goes straight to finish instead of using the superclass handling.
     */
    override fun onBackPressed() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks the system to hide non-system overlay windows while this window is shown.
        window.setHideOverlayWindows(true)

        // A missing extra gives null here, and every later use is null-safe, so the screen still
        // opens with no title and no items.
        val menu = intent?.extras?.getParcelable<DropdownMenu>("menuNavigation")

        binding.menuNavigationTitle.setTextProcessed(menu?.title)
        binding.menuNavigationCloseButton.setOnClickListener(NavigationClickListener(this, 4))
        binding.menuNavigationRecycleView.apply {
            layoutManager = LinearLayoutManager(this@DropdownMenuActivity)
            setHasFixedSize(true)
            // Null items are dropped, so [A, null, B] gives a two-row list, and a missing menu
            // gives an empty list.
            adapter = DropdownMenuAdapter(
                ArrayList(menu?.items?.filterNotNull() ?: emptyList()),
                menu?.selectedIndex,
                TaggedDispatcher(1, menu, this@DropdownMenuActivity),
            )
        }
    }
}
