package com.obvavan.mobile.features.ird.preference

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.obvavan.core.presentation.ActivityActionCallback

@OptIn(ExperimentalLayoutApi::class)
class IrdPreferenceFlowRowContent(
    val content: UiIrdPreferencePageContent,
    val callback: ActivityActionCallback
) : (FlowRowScope, Composer, Int) -> Unit {

    override fun invoke(flowRowScope: FlowRowScope, composer: Composer, changed: Int) {
        // Nothing is drawn when the inputs are unchanged and Compose allows skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // One button per room; the chosen one is reported to the callback. An empty room list
        // draws nothing.
        val rooms: @Composable () -> Unit = {
            val selectedRoom = remember { mutableStateOf<String?>(null) }
            content.rooms.forEach { room ->
                PreferenceButton(
                    text = room.toString(),
                    selected = selectedRoom.value == room.toString(),
                    onClick = {
                        selectedRoom.value = room.toString()
                        callback.onAction(RoomSelectedAction(room.toString(), true))
                    },
                )
            }
        }
        // A @Composable () -> Unit lambda compiles to a (Composer, Int) -> Unit function, so the
        // rooms run with the caller's composer.
        @Suppress("UNCHECKED_CAST")
        ((rooms as Any) as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
