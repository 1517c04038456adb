/*
 * Retries dining loading after the error dialog's positive button is pressed. It hides the error
 * view, shows the progress bar, then reloads the in-room dining outlet and the restaurant list.
 */
package com.obvavan.mobile.fragments.dining

import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show

class DiningErrorRetryListener(val fragment: DiningFragment) : OnPositiveButtonClickListener {

    override fun onPositiveButtonClick() {
        fragment.binding.apply {
            diningErrorView.hide()
            diningProgressBar.show()
            fragment.viewModel.loadIrdOutlet(fragment.onDiningSectionsLoadedListener)
            fragment.loadRestaurants()
        }
    }
}
