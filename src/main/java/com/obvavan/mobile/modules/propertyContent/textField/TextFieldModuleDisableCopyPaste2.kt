/*
 * The same refusing callback, which TextFieldModule sets for the cursor's insertion menu.
 * Returning false from onCreateActionMode keeps the paste menu from showing.
 */
package com.obvavan.mobile.modules.propertyContent.textField

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class TextFieldModuleDisableCopyPaste2 : ActionMode.Callback {

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode?) {}
}
