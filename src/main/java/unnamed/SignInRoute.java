/*
 * Sign-in route value with an optional phone number, an optional pending route and a static
 * serializer provider. The first constructor takes a presence bitmask and nulls each field whose
 * bit is clear. The second takes a mask whose bit 0 drops the phone number, and always leaves the
 * pending route null. The third sets both fields directly.
 */
package unnamed;

public final class SignInRoute {
    public static final SerializerProvider Companion;
    public final String phoneNumber;
    public final RouteEnvelope2 pendingRoute;

    public SignInRoute(int number, String phoneNumber, RouteEnvelope2 pendingRoute) {
        // Example: number 1 keeps the phone number and nulls the route, 3 keeps both, 0 nulls
        // both; bits above the lowest two are ignored.
        if ((number & 1) == 0) {
            this.phoneNumber = null;
        } else {
            this.phoneNumber = phoneNumber;
        }
        if ((number & 2) == 0) {
            this.pendingRoute = null;
        } else {
            this.pendingRoute = pendingRoute;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignInRoute)) {
            return false;
        }
        SignInRoute signInRoute = (SignInRoute) other;
        if (!ObjectEquality.equalsNullSafe(this.phoneNumber, signInRoute.phoneNumber)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.pendingRoute, signInRoute.pendingRoute)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = 0;
        // Null fields hash as 0, so a route with neither field set hashes to 0.
        int hashCode = (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode()) * 31;
        if (this.pendingRoute != null) {
            i = this.pendingRoute.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "SignInRoute(phoneNumber=" + this.phoneNumber + ", pendingRoute=" + this.pendingRoute + ")";
    }

    static {
        Companion = new SerializerProvider();
    }

    // Bit 0 of the mask marks the phone number as absent.
    public SignInRoute(String phoneNumber, int mask) {
        this((mask & 1) != 0 ? null : phoneNumber, null);
    }

    public SignInRoute(String phoneNumber, RouteEnvelope2 pendingRoute) {
        this.phoneNumber = phoneNumber;
        this.pendingRoute = pendingRoute;
    }
}
