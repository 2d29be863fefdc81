/*
 * Immutable result that pairs a timer notification failure with the timer state that was
 * committed, if any.
 */
package unnamed;

import com.fenlania.relax.core.timer.model.TimerState;

public final class EffectFailed implements TimerOperationResult{
	public final TimerNotificationType failure;
  public final TimerState committedState;
	public EffectFailed(TimerNotificationType failure, TimerState committedState){
		// Rejects a null failure with NullPointerException. committedState may be null and then
		// hashes as 0.
		failure.getClass();
		this.failure=failure;
		this.committedState=committedState;
	}
	@Override
	public boolean equals(Object o){
		if(this==o){
			return true;
		}
		if(!(o instanceof EffectFailed)){
			return false;
		}
		EffectFailed other=(EffectFailed)o;
		// Failure values are compared by identity.
		if(failure!=other.failure){
			return false;
		}
		if(!ObjectEquality.equalsNullSafe(committedState, other.committedState)){
			return false;
		}
		return true;
	}
	@Override
	public int hashCode(){
		int result=failure.hashCode();
		return result*31+(committedState==null ? 0 : committedState.hashCode());
	}
	@Override
	public String toString(){
		return "EffectFailed(failure="+failure+", committedState="+committedState+')';
	}
}
