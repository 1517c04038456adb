/*
 * Empty class whose only member is an unnamed companion object.
 */
package kr.co.fenvalix.doorlock.entity

class ActionResult {

    companion object
}
