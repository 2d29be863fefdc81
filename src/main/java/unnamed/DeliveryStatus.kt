package unnamed

/** Whether a timer notification update or widget refresh got through. */
enum class DeliveryStatus {
    Delivered,
    Failed,
}
