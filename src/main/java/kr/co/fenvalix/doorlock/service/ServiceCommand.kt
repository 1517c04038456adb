/*
 * Pairs a command type with its task and an optional Bundle. Equality compares only the type, and
 * every instance shares one hash code, so hash collections treat two commands of the same type as
 * duplicates.
 */
package kr.co.fenvalix.doorlock.service

import android.os.Bundle

class ServiceCommand(cmd: CommandType, task: ServiceTask, _args: Bundle?) {
    val type = cmd
    val executor = task
    var args: Bundle? = null

    init {
        if (_args != null) {
            args = _args
        }
    }

    override fun equals(obj: Any?): Boolean {
        if (obj == null || ServiceCommand::class.java != obj!!::class.java) {
            return false
        }
        if (type == (obj as ServiceCommand).type) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return ServiceCommand::class.java.hashCode()
    }

    override fun toString(): String {
        return type.toString()
    }
}
