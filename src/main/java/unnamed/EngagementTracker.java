/*
 * Measures how long the user has been engaged and reports it as analytics events, throttled to one
 * event per second unless forced. Both timestamps start at SystemClock.elapsedRealtime, so the now
 * passed to recordEngagement must come from that same clock. After each sent event the delayed
 * timer is cancelled and scheduled again, so its pending task is pushed back by the configured
 * interval.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

public final class EngagementTracker {
   public final MainLooperDispatcher host;
   public final DelayedTask2 timer;
   public long lastEventTime;
   public long lastEngagementTime;

   public EngagementTracker(MainLooperDispatcher host) {
      super();
      this.host = host;
      AnalyticsController controller = (AnalyticsController)host.owner;
      this.timer = new DelayedTask2(this, controller, 0);
      Clock clock = controller.clock;
      clock.getClass();
      long now = SystemClock.elapsedRealtime();
      this.lastEngagementTime = now;
      this.lastEventTime = now;
   }

   public final boolean recordEngagement(boolean force, boolean skipEvent, long now) {
      MainLooperDispatcher host = this.host;
      host.assertMainThread();
      host.ensureInitialized();
      AnalyticsController controller = (AnalyticsController)host.owner;
      boolean hasSession = controller.hasSession();
      AnalyticsLoggers loggers = controller.loggers;
      if (hasSession) {
         SessionState2 sessionState = controller.sessionState;
         AnalyticsController.requireReady(sessionState);
         SessionTimer sessionTimer = sessionState.sessionTimer;
         Clock clock = controller.clock;
         clock.getClass();
         // The session's last-active stamp uses wall-clock time, unlike the elapsed-realtime
         // values this class compares.
         sessionTimer.setLastActive(System.currentTimeMillis());
      }

      long elapsed = now - this.lastEventTime;
      // Example: a lastEventTime of 5000 and a now of 5600 without force give 600 ms, so nothing
      // is sent and no field changes.
      if (!force && elapsed < 1000L) {
         AnalyticsController.requireLogger(loggers);
         loggers.debug.log("Screen exposed for less than 1000 ms. Event not sent. time", elapsed);
         return false;
      }

      if (!skipEvent) {
         // When the event is not skipped, the reported duration is measured from the last
         // engagement instead, and that mark moves to now.
         elapsed = now - this.lastEngagementTime;
         this.lastEngagementTime = now;
      }

      AnalyticsController.requireLogger(loggers);
      loggers.debug.log("Recording user engagement, ms", elapsed);
      Bundle params = new Bundle();
      params.putLong("", elapsed);
      boolean trackingDisabled = !controller.settings.isTrackingEnabled();
      EventFactory eventFactory = controller.eventFactory;
      AnalyticsController.requireInitialized(eventFactory);
      EventMessage event = eventFactory.buildEvent(trackingDisabled);
      EventSender.send(event, params, true);
      if (!skipEvent) {
         EventSink2 eventSink = controller.eventSink;
         AnalyticsController.requireInitialized(eventSink);
         eventSink.logEvent("auto", "", params);
      }

      this.lastEventTime = now;
      DelayedHandler timer = this.timer;
      timer.cancel();
      timer.scheduleDelayed((Long)ConfigKeys.engagementInterval.get(null));
      return true;
   }
}
