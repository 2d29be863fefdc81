package unnamed

/** Publishes events to the components that subscribed to them. */
interface EventPublisher

/** The publisher a restricted container hands out in place of the real one. */
class RestrictedEventPublisher : EventPublisher
