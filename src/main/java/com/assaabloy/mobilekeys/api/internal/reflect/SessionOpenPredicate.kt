/*
 * Predicate that reports whether a Seos access Session is currently open.
 */
package com.assaabloy.mobilekeys.api.internal.reflect

import com.assaabloy.seos.access.Session

internal object SessionOpenPredicate : (Session) -> Boolean {
    override fun invoke(session: Session): Boolean {
        return session.isOpen
    }
}
