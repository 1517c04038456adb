/*
 * Lazily created shared holder of running and connected flags and a command list. getInstance
 * creates it on the first call, and ensureInitialized only triggers that.
 */
package kr.co.fenvalix.doorlock.service

class ServiceProperty {
    var running = false
    var connected = false
    val commands = ArrayList<ServiceCommand>()

    init {
        HashSet<Any>()
    }

    companion object {
        @JvmField
        var instance: ServiceProperty? = null

        fun getInstance(): ServiceProperty {
            if (instance == null) {
                instance = ServiceProperty()
            }
            return instance!!
        }

        fun ensureInitialized() {
            getInstance()
        }
    }
}
