package kr.co.fenvalix.doorlock.service

/**
 * What a queued [ServiceCommand] does.
 */
enum class CommandType {
    SCAN_START
}
