package unnamed

/** Where the current promotion activity comes from (PromotionActivityConfigurationNetworkAdapter; HomeViewModel reads it through TimerTickJob). */
interface SessionStore {
    suspend fun getPromotionActivity(): PromotionActivityConfiguration?
}
