/*
 * Converts a Color to and from comma-separated text: red, green and blue as rounded 0–255
 * integers, then alpha as an unscaled 0–1 float. Null maps to null in both directions.
 */
package com.fenlania.relax.data.db.converter

import android.graphics.Color
import kotlin.math.roundToInt

class ColorConverter {
    companion object {
        @JvmStatic
        fun toColor(stringColor: String?): Color? {
            return stringColor?.run {
                // Destructuring needs at least four parts. A part that does not parse becomes 0.
                val (red, green, blue, alpha) = split(',')
                Color.valueOf(
                    (red.toFloatOrNull() ?: 0f) / 255f,
                    (green.toFloatOrNull() ?: 0f) / 255f,
                    (blue.toFloatOrNull() ?: 0f) / 255f,
                    alpha.toFloatOrNull() ?: 0f
                )
            }
        }

        @JvmStatic
        fun toStringColor(color: Color?): String? {
            return color?.run {
                "${(red() * 255).roundToInt()},${(green() * 255).roundToInt()},${(blue() * 255).roundToInt()}," +
                        alpha()
            }
        }
    }
}
