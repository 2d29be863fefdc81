/*
 * Immutable record of one transaction moving from a previous owner epoch to a target epoch. It
 * holds the commit stage reached, the user ids, phones and credential revisions on both sides, and
 * two flags. toRecord turns it into a RecoveryPlan together with session identities derived from
 * both epochs. equals, hashCode and toString cover all thirteen fields in declaration order.
 */
package unnamed;

public final class TransitionJournal {

    public final String transactionId;

    public final CommitStage phase;

    /**
     * Boolean flag kept and compared as given; the constructor does not relate it to whether
     * previous is set.
     */
    public final boolean previousCanonicalPresent;

    public final OwnerEpoch previous;

    public final OwnerEpoch target;

    /**
     * The four user id and phone strings may be null; equals compares them with equalsNullSafe and
     * hashCode counts a null as 0.
     */
    public final String previousUserId;

    public final String previousUserPhone;

    public final String targetUserId;

    public final String targetUserPhone;

    /**
     * Boxed so a revision can be absent. A null revision is handled the same way as the nullable
     * strings in equals and hashCode.
     */
    public final Long previousCredentialRevision;

    public final Long targetCredentialRevision;

    public final boolean metadataChanged;

    public final boolean ownedStateCleanupRequired;

    public TransitionJournal(
        String transactionId,
        CommitStage phase,
        boolean previousCanonicalPresent,
        OwnerEpoch previous,
        OwnerEpoch target,
        String previousUserId,
        String previousUserPhone,
        String targetUserId,
        String targetUserPhone,
        Long previousCredentialRevision,
        Long targetCredentialRevision,
        boolean metadataChanged,
        boolean ownedStateCleanupRequired
    ) {
        // Only phase is null-checked here. transactionId, previous and target are dereferenced
        // directly by equals and hashCode, so those methods need them non-null.
        phase.getClass();
        this.transactionId = transactionId;
        this.phase = phase;
        this.previousCanonicalPresent = previousCanonicalPresent;
        this.previous = previous;
        this.target = target;
        this.previousUserId = previousUserId;
        this.previousUserPhone = previousUserPhone;
        this.targetUserId = targetUserId;
        this.targetUserPhone = targetUserPhone;
        this.previousCredentialRevision = previousCredentialRevision;
        this.targetCredentialRevision = targetCredentialRevision;
        this.metadataChanged = metadataChanged;
        this.ownedStateCleanupRequired = ownedStateCleanupRequired;
    }

    /**
     * The plan receives this journal plus previous and target converted by
     * WidgetRenderUtils.toSessionIdentity, recomputed on every call.
     */
    public RecoveryPlan toRecord() {
        return new RecoveryPlan(
            this,
            WidgetRenderUtils.toSessionIdentity(previous),
            WidgetRenderUtils.toSessionIdentity(target)
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionJournal)) {
            return false;
        }
        TransitionJournal other = (TransitionJournal) obj;
        // The six user and credential fields use equalsNullSafe. phase, being compared with ==,
        // must be the same instance. The remaining object fields use equals, and the booleans are
        // compared directly.
        return transactionId.equals(other.transactionId)
            && phase == other.phase
            && previousCanonicalPresent == other.previousCanonicalPresent
            && previous.equals(other.previous)
            && target.equals(other.target)
            && ObjectEquality.equalsNullSafe(previousUserId, other.previousUserId)
            && ObjectEquality.equalsNullSafe(previousUserPhone, other.previousUserPhone)
            && ObjectEquality.equalsNullSafe(targetUserId, other.targetUserId)
            && ObjectEquality.equalsNullSafe(targetUserPhone, other.targetUserPhone)
            && ObjectEquality.equalsNullSafe(previousCredentialRevision, other.previousCredentialRevision)
            && ObjectEquality.equalsNullSafe(targetCredentialRevision, other.targetCredentialRevision)
            && metadataChanged == other.metadataChanged
            && ownedStateCleanupRequired == other.ownedStateCleanupRequired;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, multiplying by 31 between steps, so
        // journals that are equal hash alike. A null user or credential field adds 0 at its step.
        int result = transactionId.hashCode() * 31;
        result = HashCombiner.combineBoolean((phase.hashCode() + result) * 31, 31, previousCanonicalPresent);
        result = (previous.hashCode() + result) * 31;
        result = (target.hashCode() + result) * 31;
        result = (result + (previousUserId == null ? 0 : previousUserId.hashCode())) * 31;
        result = (result + (previousUserPhone == null ? 0 : previousUserPhone.hashCode())) * 31;
        result = (result + (targetUserId == null ? 0 : targetUserId.hashCode())) * 31;
        result = (result + (targetUserPhone == null ? 0 : targetUserPhone.hashCode())) * 31;
        result = (result + (previousCredentialRevision == null ? 0 : previousCredentialRevision.hashCode())) * 31;
        result = HashCombiner.combineBoolean(
            (result + (targetCredentialRevision != null ? targetCredentialRevision.hashCode() : 0)) * 31, 31, metadataChanged);
        return Boolean.hashCode(ownedStateCleanupRequired) + result;
    }

    @Override
    public final String toString() {
        // Prints every field as stored, phone numbers included, in declaration order, closing with
        // a parenthesis after the last flag.
        StringBuilder sb = new StringBuilder("TransitionJournal(transactionId=");
        sb.append(transactionId);
        sb.append(", phase=");
        sb.append(phase);
        sb.append(", previousCanonicalPresent=");
        sb.append(previousCanonicalPresent);
        sb.append(", previous=");
        sb.append(previous);
        sb.append(", target=");
        sb.append(target);
        sb.append(", previousUserId=");
        sb.append(previousUserId);
        sb.append(", previousUserPhone=");
        sb.append(previousUserPhone);
        sb.append(", targetUserId=");
        sb.append(targetUserId);
        sb.append(", targetUserPhone=");
        sb.append(targetUserPhone);
        sb.append(", previousCredentialRevision=");
        sb.append(previousCredentialRevision);
        sb.append(", targetCredentialRevision=");
        sb.append(targetCredentialRevision);
        sb.append(", metadataChanged=");
        sb.append(metadataChanged);
        sb.append(", ownedStateCleanupRequired=");
        return HashCombiner.appendAndClose(sb, ownedStateCleanupRequired, ')');
    }

}
