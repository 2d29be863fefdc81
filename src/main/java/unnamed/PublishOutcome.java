/*
 * Immutable value describing the result of publishing an action: its id, the outcome, and three
 * flags that choose which follow-up work runs.
 */
package unnamed;

public final class PublishOutcome implements PublishResult{
	public final String actionId;
  public final ActionOutcome outcome;
  public final boolean notifyCommittedUi;
  public final boolean emitAnalytics;
  public final boolean publishPostCommitEffects;
	public PublishOutcome(String actionId, ActionOutcome outcome, boolean notifyCommittedUi, boolean emitAnalytics, boolean publishPostCommitEffects){
		// A null actionId or outcome fails here with NullPointerException, so hashCode can
		// dereference both.
		actionId.getClass();
		outcome.getClass();
		this.actionId=actionId;
    this.outcome=outcome;
    this.notifyCommittedUi=notifyCommittedUi;
    this.emitAnalytics=emitAnalytics;
    this.publishPostCommitEffects=publishPostCommitEffects;
	}
	@Override
	public boolean equals(Object o){
		if(this==o){
			return true;
		}
		if(!(o instanceof PublishOutcome)){
			return false;
		}
		PublishOutcome other=(PublishOutcome)o;
		if(!ObjectEquality.equalsNullSafe(actionId, other.actionId)){
			return false;
		}
		// The outcome is compared by identity.
		if(outcome!=other.outcome){
			return false;
		}
		if(notifyCommittedUi!=other.notifyCommittedUi){
			return false;
		}
		if(emitAnalytics!=other.emitAnalytics){
			return false;
		}
		return publishPostCommitEffects==other.publishPostCommitEffects;
	}
	@Override
	public int hashCode(){
		// Each field is folded in, in field order, into a running total multiplied by 31, with the
		// booleans added via HashCombiner.combineBoolean. Equal objects therefore get equal
		// hashes.
		int result=actionId.hashCode()*31;
		result=HashCombiner.combineBoolean(HashCombiner.combineBoolean((outcome.hashCode()+result)*31, 31, notifyCommittedUi), 31, emitAnalytics);
		return Boolean.hashCode(publishPostCommitEffects)+result;
	}
	@Override
	public String toString(){
		return ErrorReporter.appendBooleanAndClose(new StringBuilder("PublishOutcome(actionId=").append(actionId).append(", outcome=").append(outcome).append(", notifyCommittedUi=").append(notifyCommittedUi).append(", emitAnalytics=").append(emitAnalytics).append(", publishPostCommitEffects="), publishPostCommitEffects, ')');
	}
}
