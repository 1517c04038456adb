/*
 * Routes messages delivered to a Handler to the service. Only what code 4000 is acted on: its
 * Bundle payload is passed to the service's notification executor.
 */
package kr.co.fenvalix.doorlock.service

import android.os.Bundle
import android.os.Handler
import android.os.Message
import kr.co.fenvalix.doorlock.Logger2
import kr.co.fenvalix.doorlock.Logger2.LogLevel2

class ServiceMessageHandler(val service: CookieService) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            // WHAT_SET_NOTIFICATION
            4000 -> {
                Logger2.debug(LogLevel2.B, "Handler WHAT_SET_NOTIFICATION")

                // A null obj becomes an empty Bundle, so the executor always receives a non-null
                // argument.
                val bundle = msg.obj as Bundle? ?: Bundle()

                this.service.notificationExecutor.execute(bundle)

                // Returning false lets the Handler's own handleMessage run afterwards.
                return false
            }
            else -> return false
        }
    }
}
