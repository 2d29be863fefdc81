package unnamed

import android.content.Context

/** Reads a device identifier from a vendor service, or null (AppUtils3 asks the Huawei one). */
interface DeviceIdProvider {
    fun getDeviceId(context: Context): String?
}

/** Shortens an over-long stack trace before it is reported (AppUtils3 kinds 2 and others). */
interface StackTraceTrimmer {
    fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement>
}

/** Accepts or rejects one value (AppUtils3 accepts null and strings). */
interface ValuePredicate {
    fun test(value: Any?): Boolean
}
