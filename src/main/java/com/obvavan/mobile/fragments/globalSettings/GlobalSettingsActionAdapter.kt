/*
 * Wraps each incoming value in the settings action picked by the fixed kind and hands it to the
 * handler's onAction.
 */
package com.obvavan.mobile.fragments.globalSettings

class GlobalSettingsActionAdapter(val settingsHandler: GlobalSettingsActionCallback, val kind: Int) : Function1<Any?, Unit> {
    
    override fun invoke(obj: Any?) {
        when (kind) {
          0 -> {
              settingsHandler.onAction(DebugIceDescriptionAction(obj as Boolean))
          }
          1 -> {
              settingsHandler.onAction(EnableDebugLoggingAction(obj as Boolean))
          }
          2 -> {
              settingsHandler.onAction(EnableMockDataAction(obj as Boolean))
          }
          else -> {
              // Every kind besides 0, 1 and 2 lands here, so obj must then be a String.
              settingsHandler.onAction(OverrideFsToken(obj as String))
          }
      }
    }
}
