/*
 * Runs one of two deferred actions, chosen by kind: stepping a NumberPicker over and over, or
 * applying a default data-collection setting to an analytics controller and then refreshing the
 * sink. The constructor used fixes kind and the target kept in stepMode, while flag carries either
 * the step direction or the new setting.
 */
package unnamed;

import com.fenlania.relax.shared.ui.date_time_picker.number_picker.NumberPicker;

import java.util.Objects;

public final class DeferredUpdate implements Runnable {
    public final int kind;
    public final Object stepMode;
    /**
     * For kind 0 the constructor leaves this false, so it stays false unless set after
     * construction.
     */
    public boolean flag;

    public DeferredUpdate(NumberPicker numberPicker) {
        kind = 0;
        stepMode = numberPicker;
    }

    public DeferredUpdate(EventSink2 eventSink2, boolean enabled) {
        kind = 1;
        this.flag = enabled;
        Objects.requireNonNull(eventSink2);
        stepMode = eventSink2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                NumberPicker numberPicker = (NumberPicker) stepMode;
                boolean increment = flag;
                numberPicker.stepValue(increment);
                // Reposting itself makes the step repeat every repeatDelay until the runnable is
                // taken off the view's queue.
                numberPicker.postDelayed(this, numberPicker.repeatDelay);
                return;
            default:
                EventSink2 eventSink2 = (EventSink2) stepMode;
                AnalyticsController controller = (AnalyticsController) eventSink2.controller;
                boolean isDataCollectionDefaultEnabled = controller.isCollectionEnabled();
                Boolean bool = controller.defaultCollectionEnabled;
                // A null stored setting counts as false, so applying false over null takes the
                // already-set branch below.
                boolean previousValue = bool != null && bool.booleanValue();
                boolean newValue = flag;
                controller.defaultCollectionEnabled = newValue;
                if (previousValue == newValue) {
                    AnalyticsLoggers loggers = controller.loggers;
                    AnalyticsController.requireLoggers(loggers);
                    loggers.stateLog.log("Default data collection state already set to", Boolean.valueOf(newValue));
                }
                if (controller.isCollectionEnabled() == isDataCollectionDefaultEnabled
                        || controller.isCollectionEnabled() != ((controller.defaultCollectionEnabled != null) && controller.defaultCollectionEnabled.booleanValue())) {
                    AnalyticsLoggers loggers2 = controller.loggers;
                    AnalyticsController.requireLoggers(loggers2);
                    loggers2.statusLog.log("Default data collection is different than actual status", Boolean.valueOf(newValue), Boolean.valueOf(isDataCollectionDefaultEnabled));
                }
                // For kind 1, refresh runs whether or not a message was logged.
                eventSink2.refresh();
                return;
        }
    }
}
