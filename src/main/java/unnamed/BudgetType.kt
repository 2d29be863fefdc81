package unnamed

/**
 * What a sync read is for; its name is stored with read backoffs.
 */
enum class BudgetType {
    ManualRepair,
    Maintenance,
    Ordinary,
}
