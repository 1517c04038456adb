/*
 * Predicate that reports whether a ReaderSession is open, calling isSessionOpen through its
 * SessionBase supertype.
 */
package com.assaabloy.mobilekeys.api.internal.reflect

import com.assaabloy.mobilekeys.api.session.ReaderSession
import com.assaabloy.mobilekeys.api.session.SessionBase

internal object ReaderSessionOpenPredicate : (ReaderSession) -> Boolean {
    override fun invoke(reader: ReaderSession): Boolean {
        val sessionBase: SessionBase = reader
        return sessionBase.isSessionOpen()
    }
}
