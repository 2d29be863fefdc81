package unnamed

object ClientConstants {
    /** The binder transaction code of the payload call that DeviceInfoHandler sends. */
    const val callIndex = 31
}
