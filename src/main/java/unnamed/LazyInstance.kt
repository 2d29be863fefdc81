package unnamed

/** A value built on its first read and kept. */
interface LazyInstance {
  fun getValue(): Any?
}
