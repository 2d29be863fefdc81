package unnamed

/** Which promotion dialog MainActivity's launch flow shows. */
enum class PromotionAction {
    NO_ACTION,
    SHOW_UNPAID_ANNUAL_PRO,
    SHOW_NEW_YEAR,
}
