package com.oblevex.justinmobile.obscured

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * Backs a list widget with the public devices list: the count and items read it directly, and each
 * item's id is its pathLoss value, so items with equal pathLoss share an id.
 */
open class DeviceListAdapter : BaseAdapter() {
    @JvmField
    val devices: ArrayList<PacketBase> = ArrayList()

    fun clearDevices() {
        devices.clear()
    }

    final override fun getCount(): Int {
        return devices.size
    }

    final override fun getItem(i: Int): Any {
        return devices[i]
    }

    final override fun getItemId(i: Int): Long {
        return devices[i].pathLoss.toLong()
    }

    final override fun getView(i: Int, view: View, viewGroup: ViewGroup): View? {
        return null
    }

}
