/*
 * Callback that receives a single ResultPayload through onResult.
 */
package unnamed;

public interface ResultCallback2
{
    void onResult(final ResultPayload result);
}
