/*
 * Converts a UUID to and from its standard hyphenated string, keeping null as null. Malformed text
 * makes UUID.fromString throw.
 */
package com.fenlania.relax.data.db.converter

import java.util.UUID

class UUIDConverter {
    companion object {
        @JvmStatic
        fun toUUID(string: String?): UUID? {
            return string?.let { UUID.fromString(string) }
        }

        @JvmStatic
        fun toString(uuid: UUID?): String? {
            return uuid?.toString()
        }
    }
}
