package com.assaabloy.mobilekeys.common.e.d

import android.os.AsyncTask

/**
 * e runs d off the main thread. In onPostExecute, a non-null result goes to e, and a null result
 * goes to b with the captured throwable.
 */
class c {
    class e(private val d: () -> Any?,
            private val e: (Any) -> Unit,
            private val b: (Throwable) -> Unit) : AsyncTask<Unit, Unit, Any?>() {

        private lateinit var a : Throwable

        override fun doInBackground(vararg params: Unit?): Any? {
            try {
                return d()
            }
            catch(throwable: Throwable) {
                a = throwable
                return null
            }
        }

        override fun onPostExecute(result: Any?) {
            result?.let {
                e(it)
            } ?: run { if (this::a.isInitialized) b(a) }
        }
    }
}
