/*
 * Abstract base that adds nothing to EventsTracker; subclasses such as FirebaseEventsTracker must
 * supply both logging methods.
 */
package com.obvavan.analyticsmodule.events

abstract class LoggingEventsTracker : EventsTracker
