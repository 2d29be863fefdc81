package unnamed

/** The shared default that SingletonSupplier's lazy holder keeps. */
class SupplierDefaults {
    companion object {
        @JvmField
        val marker = SupplierDefaults()
    }
}
