/*
 * Payload for the header row; as a data class it compares only its tabFolded flag.
 */
package com.fenlania.relax.activity.main.goals

data class InactiveGoalsHeadData(val tabFolded: Boolean)
