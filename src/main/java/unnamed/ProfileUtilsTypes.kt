package unnamed

import androidx.profileinstaller.ProfileVersionAccess

/*
 * Names ProfileUtils' members use and no class holds (insert-only).
 */

/**
 * The profile version headers of androidx.profileinstaller's ProfileVersion (package-private there, read through
 * ProfileVersionAccess) under the names ProfileUtils uses: the two uncompressed formats, whose keys join with ":".
 */
object ProfileVersions {
    @JvmField
    val UNCOMPRESSED: ByteArray = ProfileVersionAccess.v001N()

    @JvmField
    val UNCOMPRESSED_PAIRED: ByteArray = ProfileVersionAccess.v005O()
}
