/*
 * Hosts the debug settings screens. It builds the Compose navigation host with a shared view model
 * and action callback, registers a back handler, and loads the device's error-level log lines into
 * the view model. Both system back and the navigate-back action go through exitToLaunch. That
 * method pops the settings back stack first and opens the launch screen only when popping fails.
 */
package com.obvavan.mobile.fragments.globalSettings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.obvavan.mobile.activities.LaunchActivity
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.BufferedReader
import java.io.InputStreamReader

class GlobalSettingsActivity : ComponentActivity() {

    companion object {
        const val DEFAULT_INT = 0
    }

    val viewModel: GlobalSettingsViewModel by viewModel()

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This mutable holder lets the back callback, which is created outside composition, read
        // the controller that setContent assigns later. It stays null until the first composition.
        val navController = Ref.ObjectRef<NavHostController?>()

        setContent {
            navController.element = rememberNavController()

            GlobalSettingsNavHost(
                navController = navController.element!!,
                viewModel = viewModel,
                callback = GlobalSettingsActionCallback(
                    activity = this,
                    navController = navController.element!!
                )
            )
        }

        // The callback is registered with this activity as owner, so it is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            GlobalSettingsBackCallback(
                activity = this,
                navController = navController
            )
        )

        // Reads the error-level logcat output and exposes each line as an error entry
        val process = Runtime.getRuntime().exec("logcat -d *:E")
        // With -d, logcat dumps its buffer and exits, so readLines can finish. The finally block
        // destroys the process even if reading throws.
        val lines = try {
            BufferedReader(InputStreamReader(process.inputStream)).use { it.readLines() }
        } finally {
            process.destroy()
        }
        viewModel.mutableErrors.value = lines.map { ProcessError(it) }
    }

    fun exitToLaunch(navController: NavHostController?) {
        // Returns when a screen was popped. Otherwise the launch activity is started and this one
        // is finished.
        if (navController?.popBackStack().unboxOrFalse()) return
        startActivity(Intent(this, LaunchActivity::class.java))
        finish()
    }

    fun copyToClipboard(token: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        ClipData.newPlainText("Push token", token).let {
            clipboard.setPrimaryClip(it)
        }
    }
}
