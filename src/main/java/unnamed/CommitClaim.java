package unnamed;

/**
 * The commit journal's single claim, used as its lock. claimedKey is the encoded envelope being
 * written; completion is set when that write failed, and blocks new claims and reads until the
 * journal recovers.
 */
public final class CommitClaim {
    public String claimedKey;
    public Object completion;
}
