/*
 * Declares a flow whose collect pushes values into the given collector as a suspending call.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public interface Flow2 {
    Object collect(FlowCollector collector, Continuation continuation);
}
