/*
 * Loads a configuration for a trade context, applies it to the owning AppConfig, saves the whole
 * config as JSON in an encrypted preference, and logs a business event that carries the debug flag
 * and the retry count. Failures are caught and logged rather than thrown to the thread that runs
 * the task.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class DynamicConfigTask implements Runnable {
    public final AppConfig owner;

    public final TradeContext request;

    public final Context context;

    public final boolean debugEnabled;

    public final int retryCount;

    public DynamicConfigTask(AppConfig appConfig, TradeContext request, Context context, boolean debugEnabled, int retryCount) {
        this.owner = appConfig;
        this.request = request;
        this.context = context;
        this.debugEnabled = debugEnabled;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        final AppConfig appConfig = this.owner;
        final TradeContext tradeContext = this.request;
        try {
            LocalStatStore ipcLoggerHandlerImpl123 = new LocalStatStore(1);
            TradeContext tradeContext1 = tradeContext;
            Context context1 = this.context;
            // The load is called with an empty third argument; a null result stops the task before
            // AppConfig or the stored copy change.
            ConfigResult queryConfig = ipcLoggerHandlerImpl123.load(tradeContext1, context1, "");
            if (queryConfig == null) {
                return;
            }
            AppConfig.applyConfig(appConfig, tradeContext, queryConfig.config);

            // Saving has its own catch, so a failed write is logged and the business event below
            // is still recorded.
            try {
                JSONObject jSONObject = appConfig.toJson();
                AppContextHolder dexAOPEntry = AppContextHolder.getInstance();
                Context context2 = dexAOPEntry.context;
                CommonUtils3.setEncryptedPreference(null, context2, "alipay_cashier_dynamic_config", jSONObject.toString());

            } catch (Exception e) {
                ViewDragCallback.logStackTrace(e);
            }
            // The event detail has the form "true|2" when debugEnabled is true and retryCount is
            // 2.
            CommonUtils5.logBizEvent(tradeContext, "" + this.debugEnabled + "|" + this.retryCount);
        } catch (Throwable th) {
            ViewDragCallback.logStackTrace(th);
        }

    }
}
