/*
 * Maps device error codes to result codes: 5001 or 5002 give 351, 6002 gives 352, 6003 gives 353,
 * and any other code gives 350.
 */
package kr.co.fenvalix.doorlock.entity

abstract class ControlResultCode {

    companion object {
        fun mapErrorCode(code: Int): Int {
            return when (code) {
                5001, 5002 -> 351
                6002 -> 352
                6003 -> 353
                else -> 350
            }
        }
    }
}
