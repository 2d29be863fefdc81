/*
 * Holds two flags that decide how the add-subtask button renders.
 */
package com.fenlania.relax.activity.task_details

data class AddSubTaskButtonData (
    val isPro: Boolean,
    val isSingleItem: Boolean,
)
