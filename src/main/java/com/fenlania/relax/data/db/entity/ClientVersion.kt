/*
 * Holds a user's client version value, keyed by an id that defaults to 1.
 */
package com.fenlania.relax.data.db.entity

import androidx.room.PrimaryKey

data class ClientVersion(val userId: String, @PrimaryKey(autoGenerate = false) val id: Int = 1, val value: Int)
