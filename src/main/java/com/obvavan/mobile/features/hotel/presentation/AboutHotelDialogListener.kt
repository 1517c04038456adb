package com.obvavan.mobile.features.hotel.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener

/**
 * Positive button of the "install BuildingLink" dialog shown when no app handles a blkresapp link:
 * opens the Play Store on the BuildingLink app. The store id is not in the sources; the store search
 * for the app's name is used.
 */
internal class AboutHotelDialogListener(private val fragment: Fragment) : OnPositiveButtonClickListener {

    override fun onPositiveButtonClick() {
        val activity = fragment.activity ?: return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=BuildingLink")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=BuildingLink")))
        }
    }
}
