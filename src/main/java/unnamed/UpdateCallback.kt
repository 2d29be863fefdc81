package unnamed

/** Told each new int value (DeviceInfoHandler hands it on to its PhenotypeCallback). */
interface UpdateCallback {
    fun update(value: Int)
}
