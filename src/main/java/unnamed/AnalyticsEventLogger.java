/*
 * Thin front over an analytics controller. It records the last screen path, with its query
 * parameters, and the time that path was seen. It later tells whether that time is older than the
 * configured session timeout. logNavigationEvent writes the shared session state, while hasSession
 * and isSessionStale only read its timer, so a stale check means something only after a navigation
 * has been logged.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

public final class AnalyticsEventLogger {

   public final AnalyticsController controller;

   public AnalyticsEventLogger(AnalyticsController controller) {
      this.controller = controller;
   }

   public AnalyticsEventLogger(AppMeasurementConfig helper, AnalyticsController analyticsController) {
      this.controller = analyticsController;
   }

   public boolean isLoggable() {
      AnalyticsLoggers logger = this.controller.logger;
      AnalyticsController.checkComponent(logger);
      // Level 3 is Log.DEBUG, so this is true only when debug logging is enabled for the
      // controller's tag.
      return Log.isLoggable(logger.getLogTag(), 3);
   }

   public void logNavigationEvent(final Bundle params, final String screenPath) {
      AnalyticsController clientController = this.controller;
      EventRecorder eventRecorder = clientController.eventRecorder;
      SessionState2 sessionState = clientController.sessionState;
      AnalyticsController.checkComponent(eventRecorder);
      // The recorder's thread check happens before anything reads or writes session state,
      // including the disabled check.
      eventRecorder.verifyThread();
      if (clientController.isDisabled()) {
         return;
      }

      String screenNameFormat = null;
      // With an empty bundle no path is built and nothing is recorded. For example, path "home"
      // with {tab=goals} becomes "home?tab=goals".
      if (!params.isEmpty()) {
         Uri.Builder builder = new Uri.Builder();
         builder.path(screenPath);
         for (String key : params.keySet()) {
            builder.appendQueryParameter(key, params.getString(key));
         }
         screenNameFormat = builder.build().toString();
      }

      if (!TextUtils.isEmpty(screenNameFormat)) {
         AnalyticsController.checkInitialized(sessionState);
         sessionState.navigationHistory.set(screenNameFormat);
         SessionTimer sessionTimer = sessionState.lastSessionTimer;
         clientController.clock.getClass();
         sessionTimer.set(System.currentTimeMillis());
      }
   }

   public boolean isSessionStale() {
      if (hasSession()) {
         AnalyticsController clientController = this.controller;
         clientController.clock.getClass();
         long sessionMs = System.currentTimeMillis();
         SessionState2 sessionState = clientController.sessionState;
         AnalyticsController.checkInitialized(sessionState);
         long sessionDuration = sessionState.lastSessionTimer.get();
         long sessionTimeout = clientController.config.getLong(null, ConfigKeys.SESSION_TIMEOUT);
         // Example: timer at 1000 ms, now 5000, timeout 3000 gives 4000 > 3000, so stale; a gap
         // exactly equal to the timeout is not stale.
         if (sessionMs - sessionDuration > sessionTimeout) {
            return true;
         }
      }
      return false;
   }

   public boolean hasSession() {
      SessionState2 sessionState = this.controller.sessionState;
      AnalyticsController.checkInitialized(sessionState);
      // A timer still at zero or below counts as no session.
      return sessionState.lastSessionTimer.get() > 0L;
   }
}
