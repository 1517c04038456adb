/*
 * Hosts the EULA layout and acts as its accept or decline listener. Accepting stores the
 * acceptance, then opens main navigation with the launch intent's data and extras, and finishes.
 * Declining only finishes.
 */
package com.obvavan.mobile.features.eula

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationActivity
import com.obvavan.mobile.utilities.listeners.OnEULAActionListener
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject

class EulaActivity : AppCompatActivity(), OnEULAActionListener {

    companion object

    private val acceptEulaUseCase: AcceptEulaUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides non-system overlay windows while this activity is shown.
        window.setHideOverlayWindows(true)
        setContentView(R.layout.activity_eula)
    }

    override fun onEulaAccept() {
        // Acceptance is stored before navigating, so main navigation starts with the EULA already
        // accepted.
        acceptEulaUseCase()
        val uri: Uri? = intent?.data
        val bundle: Bundle? = intent?.extras
        startActivity(MainNavigationActivity.createIntent(this, uri, bundle))
        finish()
    }

    override fun onEulaDecline() {
        finish()
    }
}
