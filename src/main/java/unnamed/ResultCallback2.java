package unnamed;

public interface ResultCallback2
{
    void onResult(final CallResult result);
}
