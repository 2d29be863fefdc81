/*
 * Builds a comma-separated log line from the current time, the device model, extraInfo, a fixed
 * SDK tag with its version, then the three values.
 */
package unnamed;

import android.os.Build;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class SecurityLogEntry {
   public String extraInfo;
   public String valueOne;
   public String valueTwo;
   public String valueThree;

   // Each value is appended after a comma and cut to its first 20 characters.
   @Override
   public final String toString() {
      String third = this.valueThree;
      String second = this.valueTwo;
      // A new SimpleDateFormat is made on each call, giving a 17-digit timestamp down to
      // milliseconds in the default time zone.
      DateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
      StringBuffer buffer = new StringBuffer(format.format(Calendar.getInstance().getTime()))
            .append("," + Build.MODEL).append("," + this.extraInfo).append(",APPSecuritySDK-ALIPAYSDK,3.4.0.202507280853");
      String first = this.valueOne;
      // A value shorter than 20 characters, or one isEmpty accepts, is appended whole.
      return buffer.append(!Dispatch.isEmpty(first) && first.length() >= 20 ? ",".concat(first.substring(0, 20)) : "," + first)
            .append(!Dispatch.isEmpty(second) && second.length() >= 20 ? ",".concat(second.substring(0, 20)) : "," + second)
            .append(!Dispatch.isEmpty(third) && third.length() >= 20 ? ",".concat(third.substring(0, 20)) : "," + third).toString();
   }
}
