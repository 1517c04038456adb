/*
 * Feeds country options to a spinner that renders them in two different ways. The collapsed view
 * only inflates a layout or reuses the recycled one, and never binds the item. Dropdown rows are
 * inflated through a view binding, cached in a holder stored in the view's tag, and filled from
 * the item at each position.
 */
package com.obvavan.mobile.widget.splitphoneview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.obvavan.mobile.R
import com.obvavan.mobile.databinding.ItemSignInPhoneBinding
import com.obvavan.mobile.utilities.FSLogger
import com.obvavan.style.widgets.fs4style.SpinnerOption

class CountrySpinnerOptionAdapter(context: Context, options: List<CountrySpinnerOption>) :
    ArrayAdapter<SpinnerOption>(context, R.layout.item_phone_black_text_selector, options) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        convertView ?: LayoutInflater.from(context).inflate(
            R.layout.item_phone_black_text_selector,
            parent, false,
        )

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: DropDownHolder
        if (convertView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = ItemSignInPhoneBinding.inflate(inflater, parent, false)
            holder = DropDownHolder(binding)
            view = binding.root
            // The holder lives in the tag so a recycled convertView can be rebound without
            // inflating again; the cast below holds only if convertView was produced by this
            // method.
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as DropDownHolder
        }

        holder.bind(getItem(position))
        return view
    }

    class DropDownHolder(private val binding: ItemSignInPhoneBinding) {

        fun bind(option: SpinnerOption?) {
            // Anything other than a CountrySpinnerOption, including null, is only logged, and a
            // recycled row keeps the text it already showed.
            if (option is CountrySpinnerOption) {
                binding.phonePrefix.setTextProcessed(option.countryCode)
                binding.phoneCountry.setTextProcessed(option.country)
            } else {
                FSLogger.e(TAG, "Invalid type $option")
            }
        }

        companion object {
            private const val TAG = "CountrySpinnerOptionAdapter"
        }
    }
}
