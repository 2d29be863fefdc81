package unnamed

/**
 * Where an external deep link leads, as DeepLinks.ROUTER's three patterns resolve it (the app root,
 * a goal by goalId, a task's timer by taskId); TaskAppUtils.parseDeepLink turns it into the route
 * request that ExternalRouteGatewayActivity opens.
 */
sealed interface DeepLinkTarget

object HomeTarget : DeepLinkTarget

data class GoalTarget(@JvmField val goalId: String) : DeepLinkTarget

data class TimerTarget(@JvmField val targetId: String) : DeepLinkTarget
