/*
 * Shows a code typed into one EditText as a row of digit boxes. onFinishInflate collects the boxes
 * from the container, sends taps and focus loss back to the EditText, limits its action menus to
 * paste, and redraws the boxes through showDigits after each edit. The EditText text is the only
 * state: otp reads it, while clearInputs and setError only restyle the boxes and the error line.
 * Taps open the keyboard only once setShowKeyboard has supplied an action.
 */
package com.obvavan.mobile.features.profile.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.obvavan.mobile.databinding.ViewOtpInputLayoutBinding
import com.obvavan.mobileapp.R

/**
 * PIN Input which allows user to enter 6 digits OTP.
 * Uses single EditText for all input
 */
class OtpInputLayout(
    mContext: Context,
    attrs: AttributeSet?
): FrameLayout(mContext, attrs)  {

    /**
     * Inflated and attached in the initializer, so the binding exists before onFinishInflate runs.
     */
    internal val binding = ViewOtpInputLayoutBinding.inflate(LayoutInflater.from(mContext), this, true)
    /**
     * Stays empty until onFinishInflate fills it, so showDigits, setError and clearInputs called
     * earlier change no box.
     */
    private val otpViews: ArrayList<TextView> = ArrayList()

    internal var showKeyboardAction: ((View) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        val container = binding.container
        val inputEditText = binding.inputEditText

        // Every child of the container is cast to TextView, so any other kind of child throws
        // ClassCastException here.
        container.children.forEach { view ->
            otpViews.add(view as TextView)
        }

        // A tap on any box hands the EditText, not the tapped box, to the keyboard action, so
        // input always goes to the single field.
        otpViews.forEach { view ->
            view.setOnClickListener {
                inputEditText.let {
                    showKeyboardAction?.invoke(it)
                }
            }
        }

        inputEditText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every change, including paste, so the boxes always mirror the full
            // current text.
            override fun afterTextChanged(s: Editable?) {
                showDigits(s.toString())
            }

        })


        // When the field loses focus it takes focus back and reopens the keyboard; with no action
        // set, the return skips only the keyboard step.
        inputEditText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus.not()) {
                inputEditText.requestFocus()
                inputEditText.let(showKeyboardAction ?: return@OnFocusChangeListener)
            }
        }

        // Only offer paste in the action menus of the 6 digit code
        inputEditText.customSelectionActionModeCallback = object : ActionMode.Callback {
            // Returning true keeps the action mode, with the cleared menu now holding only paste.
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                menu?.clear()
                menu?.add(Menu.NONE, android.R.id.paste, Menu.NONE, android.R.string.paste)
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            // Returning false lets the text view handle the paste item itself.
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {

            }

        }

        // Insertion mode is the menu shown at a bare cursor with no selection, so it gets the same
        // paste-only menu.
        inputEditText.customInsertionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                menu?.clear()
                menu?.add(Menu.NONE, android.R.id.paste, Menu.NONE, android.R.string.paste)
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {

            }

        }
    }


    val otp: String
        get() = binding.inputEditText.text.toString()

    /**
     * The entered text stays in place, and isInvisible keeps the error line's space so the layout
     * does not shift.
     */
    fun clearInputs() {
        binding.errorText.isInvisible = true
        otpViews.forEach { view ->
            with(view) {
                setTextColor(ContextCompat.getColor(context, R.color.black))
                setBackgroundResource(R.drawable.bg_otp_input)
            }
        }

    }

    /**
     * With six boxes and "12", box 0 shows 1, box 1 shows 2, box 2 gets the highlight and the rest
     * are blank; once the text fills every box, none is highlighted.
     */
    fun showDigits(otp: String) {
        val otpArray = otp.toList()
        val firstEmptyIndex = otp.length
        otpViews.forEachIndexed { index, view ->
            view.text = otpArray.getOrNull(index)?.toString().orEmpty()

            if (firstEmptyIndex == index)
                view.setBackgroundResource(R.drawable.bg_otp_input_highlight)
            else
                view.setBackgroundResource(R.drawable.bg_otp_input)
        }

    }

    fun setShowKeyboard(method: (View) -> Unit) {
        showKeyboardAction = method
    }

    /**
     * The red text colour set here stays through later showDigits calls, which replace only
     * backgrounds, until clearInputs resets it.
     */
    fun setError(description: String) {
        otpViews.forEach { view ->
            with(view) {
                setTextColor(ContextCompat.getColor(context, R.color.semantic_red))
                setBackgroundResource(R.drawable.bg_otp_input_error)
            }

        }
        binding.errorText.text = description
        binding.errorText.isVisible = true
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
