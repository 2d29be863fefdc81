/*
 * Returns a copy with the item at from removed and reinserted at index to.
 */
package com.fenlania.relax.utils

object ListUtils {
    fun <T> moveElement(list: List<T>, from: Int, to: Int): List<T> {
        val mutableList = list.toMutableList()
        val element = mutableList.removeAt(from)
        mutableList.add(to, element)
        return mutableList
    }
}
