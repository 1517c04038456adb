/*
 * Stand-in for the Pririmex SDK's log levels (com.pririmex.digital), which no registry serves.
 */
package com.pririmex.digital

enum class PririmexLogLevel { NONE, ERROR, WARN, INFO, DEBUG, VERBOSE }
