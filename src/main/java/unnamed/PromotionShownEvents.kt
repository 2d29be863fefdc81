package unnamed

/** The unpaid-user annual Pro promotion was offered on the main screen. */
data class UnpaidPromotionShown(@JvmField val promotion: Promotion2)

/** The New Year 2025 promotion was offered on the main screen. */
data class NewYearPromotionShown(@JvmField val promotion: Promotion2)
