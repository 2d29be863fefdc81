package unnamed

import android.content.Context

/**
 * The preferences that cache the current subscription plan for its owner (keys "plan",
 * "plan_user_id", "plan_owner_epoch"), in the "plan_subscription" file.
 */
fun SubscriptionPrefs(context: Context): SharedPrefsStore =
    SharedPrefsStore(context.getSharedPreferences("plan_subscription", Context.MODE_PRIVATE))
