/*
 * Finds drawable resource ids for reflected fields named with the "ic_" prefix, keeping only those
 * that load as bitmap or vector drawables, and turns a resource id back into its short entry name.
 * Both methods read from the same Context, so the ids they handle come from the app's own package.
 */
package com.obvavan.mobile.fragments.global.icon

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import androidx.appcompat.content.res.AppCompatResources
import java.lang.reflect.Field

class GetIconsUseCase(private val context: Context) {

    fun findIconResourceIds(fields: Array<Field>): ArrayList<Int> {
        val iconIds = arrayListOf<Int>()
        val packageName = context.packageName
        fields.forEach {field ->
            if(field.name.startsWith("ic_")) {
                // The field name is looked up by name at runtime, so it only resolves if it
                // matches a drawable in this package.
                val resId = context.resources.getIdentifier(field.name, "drawable", packageName)
                try {
                   val drawable = AppCompatResources.getDrawable(context, resId)

                    // Only bitmap and vector drawables are collected
                    if (drawable is BitmapDrawable || drawable is VectorDrawable) {
                        iconIds.add(resId)
                    }
                } catch (exception: Resources.NotFoundException) {
                    // Skip resources that cannot be loaded as drawables
                }
            }
        }
        return iconIds
    }

    /**
     * For example, "com.app:drawable/ic_star" becomes "ic_star"; if there is no slash, indexOf
     * gives -1 and the whole name is returned.
     */
    fun getResourceEntryName(resId: Int): String {
        val fullName = context.resources.getResourceName(resId)
        val slashIndex = fullName.indexOf("/")
        return fullName.substring(slashIndex + 1)
    }
}
