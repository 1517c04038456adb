/*
 * Wraps a Seos Session together with the ReaderSession it came from. Every Session operation
 * except close goes straight to the wrapped session, while close also shuts the reader session.
 * The companion keeps a static call counter and a seed taken from the process's elapsed CPU time.
 */
package com.assaabloy.mobilekeys.api.internal.reflect

import com.assaabloy.mobilekeys.api.session.ReaderSession
import com.assaabloy.seos.access.Session
import com.assaabloy.seos.access.SessionException
import com.assaabloy.seos.access.SessionParameters
import com.assaabloy.seos.access.commands.Command
import com.assaabloy.seos.access.commands.CommandResult
import com.assaabloy.seos.access.domain.SelectionResult

internal class SessionWrapper(private val session: Session, private val readerSession: ReaderSession) : Session {
    companion object {
        @JvmField
        var _counter = 0
        @JvmField
        var _seed = 0

        // Refreshes the cached value only once every 7688634 calls
        @JvmStatic
        fun nextSeed() : Int {
            val n = _counter
            _counter = n + 1
            // The counter starts at 0, so the first call refreshes the seed; calls 1 to 7688633
            // return the cached value, and call 7688634 refreshes it again.
            if (n % 7688634 != 0) {
                return _seed
            }
            val t = android.os.Process.getElapsedCpuTime();
            // getElapsedCpuTime returns milliseconds as a Long; toInt keeps only its low 32 bits.
            val r = t.toInt()
            _seed = r
            return r
        }
    }
    /**
     * The wrapped session closes first; if that call throws, readerSession.close is not reached.
     */
    override fun close() {
        session.close()
        readerSession.close()
    }

    override fun <T : Any?> execute(command: Command<T>): CommandResult<T> {
        return session.execute(command)
    }

    override fun isOpen(): Boolean {
        return session.isOpen
    }

    @Throws(SessionException::class)
    override fun reSelect(parameters: SessionParameters) {
        session.reSelect(parameters)
    }

    override fun selectionResult(): SelectionResult {
        return session.selectionResult()
    }
}
