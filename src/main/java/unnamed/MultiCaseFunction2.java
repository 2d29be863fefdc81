package unnamed;

import android.content.Context;
import android.content.Intent;

import com.fenlania.relax.feature.agreement.AgreementActivity;
import com.fenlania.relax.feature.onboarding.OnboardingActivity;

/**
 * Actions that capture nothing, chosen by kind. Kinds 8 and 9 are the actions that
 * Application.startOnboardingActivity and startAgreementActivity register with the activity
 * tracker: they open onboarding or the agreement screen with a plain intent on the given context.
 */
public final class MultiCaseFunction2 implements ResultMapper {
    public final int kind;

    public MultiCaseFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        switch (this.kind) {
            case 8:
                context.startActivity(new Intent(context, OnboardingActivity.class), null);
                return UnitValue.INSTANCE;
            case 9:
                context.startActivity(new Intent(context, AgreementActivity.class), null);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
