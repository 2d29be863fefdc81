/*
 * Supplies the serializer for the goal review route, which is always the shared
 * GoalReviewRouteSerializer instance.
 */
package unnamed;

public final class SerializerHolder2 {
    public final TypeSerializer serializer() {
        return GoalReviewRouteSerializer.INSTANCE;
    }
}
