package com.assaabloy.mobilekeys.common.e.d

import android.os.AsyncTask

/**
 * e runs task off the main thread. In onPostExecute, a non-null result goes to onResult, and a
 * null result goes to onError with the captured throwable.
 */
class c {
    class e(private val task: () -> Any?,
            private val onResult: (Any) -> Unit,
            private val onError: (Throwable) -> Unit) : AsyncTask<Unit, Unit, Any?>() {

        private lateinit var failure : Throwable

        override fun doInBackground(vararg params: Unit?): Any? {
            try {
                return task()
            }
            catch(throwable: Throwable) {
                failure = throwable
                return null
            }
        }

        override fun onPostExecute(result: Any?) {
            result?.let {
                onResult(it)
            } ?: run { if (this::failure.isInitialized) onError(failure) }
        }
    }
}
