package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

public final class OtpInputItemLambda(val value: String, val isEnabled: Boolean) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When bits 0x30 are clear, they are set to 32 or 16 depending on the composer's check of
        // index.
        if (dirty and 0x30 == 0) {
            dirty = dirty or (if ((composer as ComposerImpl).d(index)) 32 else 16)
        }
        if (dirty and 0x91 == 0x90 && (composer as ComposerImpl).B()) {
            (composer as ComposerImpl).P()
            return
        }
        // Moves bits 0x70 down to 0xe; for example dirty 0x20 becomes 0x4.
        OtpInput(
            index,
            value,
            isEnabled,
            composer,
            dirty shr 3 and 0xe
        )
    }
}
