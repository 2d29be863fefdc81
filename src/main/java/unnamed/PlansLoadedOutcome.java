package unnamed;

import java.util.List;

/**
 * The server's plan list (Plan items), before the three required plans are looked up by name.
 */
public final class PlansLoadedOutcome implements LoadOutcome {
    public final List plans;

    public PlansLoadedOutcome(List plans) {
        this.plans = plans;
    }
}
