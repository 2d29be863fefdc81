/*
 * An immutable option entry; selection is changed by copying it with a new `isSelected`.
 */
package com.fenlania.relax.activity.onboarding

data class SelectionOption(
    val id: String,
    val title: String,
    val isSelected: Boolean = false
)
