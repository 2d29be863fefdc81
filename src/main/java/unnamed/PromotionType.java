package unnamed;

/** The two promotions the app knows, from their server keys. */
public enum PromotionType {
    UnpaidAnnualPro,
    NewYear2025
}
