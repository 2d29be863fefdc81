package unnamed

/** One item of a request; WidgetHelper2 answers its value, RequestRunner runs it. */
class RequestItem(@JvmField val value: Any?)
