package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;

import kotlin.jvm.functions.Function0;

/**
 * StateViewModel's clock (its defaultState): today's date in the device's zone, as the
 * completed-goals store dates goals (ClockFacts).
 */
public final class DefaultUiState implements Function0 {
    public static final DefaultUiState INSTANCE = new DefaultUiState();

    @Override
    public final Object invoke() {
        ZoneId zone = ZoneId.systemDefault();
        return new ClockFacts(LocalDate.now(zone), zone.getId());
    }
}
