/*
 * Runs the supplied action once on an AsyncTask worker thread and returns null as the task result.
 */
package com.assaabloy.mobilekeys.common.reflect

import android.os.AsyncTask

class BackgroundTask(private val action: () -> Unit) : AsyncTask<Unit, Any, Any>() {
    public override fun doInBackground(vararg params: Unit): Any? {
        action.invoke()
        return null
    }
}
