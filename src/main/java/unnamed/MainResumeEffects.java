/*
 * Groups five collaborators into one value object: a kick-out date reader and writer, two
 * ActionDispatcher5 actions and a failure-reporting function. Equality, hashing and toString all
 * cover the five in constructor order. Two bundles match only when every collaborator matches.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public final class MainResumeEffects {
    public final KickOutDateReader readLastKickOutDate;
    public final ActionDispatcher5 kickOutOtherDevices;
    public final KickOutDateWriter persistLastKickOutDate;
    public final ActionDispatcher5 continuePromotionFlow;
    public final Function1 reportFailure;

    public MainResumeEffects(KickOutDateReader readLastKickOutDate, ActionDispatcher5 kickOutOtherDevices, KickOutDateWriter persistLastKickOutDate, ActionDispatcher5 continuePromotionFlow, Function1 reportFailure) {
        this.readLastKickOutDate = readLastKickOutDate;
        this.kickOutOtherDevices = kickOutOtherDevices;
        this.persistLastKickOutDate = persistLastKickOutDate;
        this.continuePromotionFlow = continuePromotionFlow;
        // Only reportFailure is null-checked here. The other four are dereferenced by equals and
        // hashCode, so a null among them makes those methods throw.
        reportFailure.getClass();
        this.reportFailure = reportFailure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MainResumeEffects) {
                MainResumeEffects that = (MainResumeEffects) obj;
                // The first four are compared with their own equals. reportFailure goes through
                // ObjectEquality.areEqual.
                if (this.readLastKickOutDate.equals(that.readLastKickOutDate) && this.kickOutOtherDevices.equals(that.kickOutOtherDevices) && this.persistLastKickOutDate.equals(that.persistLastKickOutDate) && this.continuePromotionFlow.equals(that.continuePromotionFlow) && ObjectEquality.areEqual(this.reportFailure, that.reportFailure)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash in constructor order. For example, field hashes 1, 2, 3, 4, 5
        // give ((((1*31+2)*31+3)*31+4)*31)+5 = 986115.
        int result = this.readLastKickOutDate.hashCode();
        result = result * 31;
        result = result + this.kickOutOtherDevices.hashCode();
        result = result * 31;
        result = result + this.persistLastKickOutDate.hashCode();
        result = result * 31;
        result = result + this.continuePromotionFlow.hashCode();
        result = result * 31;
        return result + this.reportFailure.hashCode();
    }

    @Override
    public final String toString() {
        return "MainResumeEffects(readLastKickOutDate=" + this.readLastKickOutDate + ", kickOutOtherDevices=" + this.kickOutOtherDevices + ", persistLastKickOutDate=" + this.persistLastKickOutDate + ", continuePromotionFlow=" + this.continuePromotionFlow + ", reportFailure=" + this.reportFailure + ")";
    }
}
