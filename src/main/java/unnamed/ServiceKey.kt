package unnamed

/** A dependency's type, with the qualifier it is registered under. */
data class ServiceKey(val qualifier: Class<*>, val type: Class<*>) {
  /** The qualifier of a dependency registered by its type alone. */
  annotation class Unqualified

  override fun toString(): String = if (qualifier == Unqualified::class.java) type.name else "@" + qualifier.name + " " + type.name

  companion object {
    @JvmStatic
    fun of(type: Class<*>): ServiceKey = ServiceKey(Unqualified::class.java, type)
  }
}
