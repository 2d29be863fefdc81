/*
 * Resolves a theme color attribute, following references, and returns the raw data of the resolved
 * value.
 */
package com.fenlania.relax.utils

import android.content.Context
import android.util.TypedValue

object AttributeUtils {

    fun getColorFromAttr(context: Context, attrColor: Int, typedValue: TypedValue = TypedValue()): Int {
        context.theme.resolveAttribute(attrColor, typedValue, true)
        return typedValue.data
    }
}
