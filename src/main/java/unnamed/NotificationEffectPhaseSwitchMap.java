/*
 * Maps NotificationEffectPhase ordinals to switch labels: Displayed gives 1, Suppressed gives 2,
 * and any other phase keeps 0.
 */
package unnamed;

import com.fenlania.relax.core.notification.effects.NotificationEffectPhase;

public abstract class NotificationEffectPhaseSwitchMap {
    public static final int[] $SwitchMap$com$fenlania$relax$core$notification$effects$NotificationEffectPhase;

    static {
        int[] iArr = new int[NotificationEffectPhase.values().length];
        // Each assignment catches NoSuchFieldError, so a missing constant leaves its slot at 0
        // instead of failing class initialisation.
        try {
            iArr[NotificationEffectPhase.Displayed.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NotificationEffectPhase.Suppressed.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$fenlania$relax$core$notification$effects$NotificationEffectPhase = iArr;
    }
}
