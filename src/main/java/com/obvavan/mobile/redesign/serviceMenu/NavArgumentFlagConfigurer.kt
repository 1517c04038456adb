/*
 * Configures a navigation argument as a non-nullable boolean that defaults to the captured
 * residence flag.
 */
package com.obvavan.mobile.redesign.serviceMenu

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentFlagConfigurer(
    private val isResidence: Boolean,
    private val opcode: Int,
) : (NavArgumentBuilder) -> Unit {
    override fun invoke(argument: NavArgumentBuilder) {
        // Opcodes 0 to 2 and every other value apply the same three settings.
        when (opcode) {
            0, 1, 2 -> argument.apply {
                type = NavType.BoolType
                defaultValue = isResidence
                nullable = false
            }
            else -> argument.apply {
                type = NavType.BoolType
                defaultValue = isResidence
                nullable = false
            }
        }
    }
}
