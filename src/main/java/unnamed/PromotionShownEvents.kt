package unnamed

/** The unpaid-user annual Pro promotion was offered on the main screen. */
data class UnpaidPromotionShown(val promotion: Promotion2)

/** The New Year 2025 promotion was offered on the main screen. */
data class NewYearPromotionShown(val promotion: Promotion2)
