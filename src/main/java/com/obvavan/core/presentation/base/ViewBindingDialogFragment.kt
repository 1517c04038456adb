/*
 * Base dialog fragment that wraps a view binding in an AlertDialog. In the fragment lifecycle
 * onCreateDialog runs before onCreateView, so the binding already exists when onCreateView calls
 * initViews and then styles the dialog window. Subclasses provide only initViews, since the other
 * lifecycle methods are final. The binding is released in onDestroyView.
 */
package com.obvavan.core.presentation.base

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class ViewBindingDialogFragment<VB : ViewBinding>(
    private val inflateMethod: (LayoutInflater) -> VB
) : DialogFragment() {

    private var viewBinding: VB? = null
    val binding: VB get() = requireNotNull(viewBinding)
    protected val bindingSafe: VB get() = requireNotNull(viewBinding)

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default theme for a frameless dialog.
        setStyle(STYLE_NO_FRAME, 0)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        activity?.let { activity ->
            val builder = AlertDialog.Builder(activity)
            val inflater = LayoutInflater.from(context)
            viewBinding = inflateMethod.invoke(inflater)
            builder.setView(bindingSafe.root)
            return builder.create()
        }
        // Reached only when the fragment has no activity.
        throw IllegalStateException("Activity cannot be null")
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initViews()
        dialog?.window?.let { window ->
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
            // Sets the hosting activity to portrait, not just the dialog.
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            val params = window.attributes
            // Together with FLAG_DIM_BEHIND below, this dims content behind the dialog to 0.8, and
            // FILL_HORIZONTAL stretches the window across the screen width.
            params.dimAmount = 0.8f
            params.gravity = Gravity.FILL_HORIZONTAL
            window.attributes = params
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // The base onCreateView returns null when no layout was given, so the dialog shows the
        // view set in onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    abstract fun initViews()
}
