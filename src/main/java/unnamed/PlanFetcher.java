/*
 * One-call contract: given an input object, return a Play services Task, possibly throwing
 * interruption, execution or JSON exceptions.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface PlanFetcher
{
    com.google.android.gms.tasks.Task fetchPlan(final Object input) throws InterruptedException, ExecutionException, JSONException;
}
