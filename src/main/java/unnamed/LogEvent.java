/*
 * An immutable record of one logged event: its times, an optional code, compliance data, an
 * extension as bytes and as JSON text, a timezone offset, network info and experiment ids. equals,
 * hashCode and toString each walk all nine fields in the same order and treat the extension array
 * by content, so equal events hash the same.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
   public final long eventTimeMs;
   public final Integer eventCode;
   public final ComplianceData2 complianceData;
   public final long eventUptimeMs;
   public final byte[] sourceExtension;
   public final String sourceExtensionJsonProto3;
   public final long timezoneOffsetSeconds;
   public final NetworkConnectionInfo2 networkConnectionInfo;
   public final ExperimentIds2 experimentIds;

   /**
    * No field is checked or copied. Any reference may be null, and the byte array is kept as
    * passed, so later writes to it change this event's equality and hash.
    */
   public LogEvent(long eventTimeMs, Integer eventCode, ComplianceData2 complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo2 networkConnectionInfo, ExperimentIds2 experimentIds) {
      this.eventTimeMs = eventTimeMs;
      this.eventCode = eventCode;
      this.complianceData = complianceData;
      this.eventUptimeMs = eventUptimeMs;
      this.sourceExtension = sourceExtension;
      this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
      this.timezoneOffsetSeconds = timezoneOffsetSeconds;
      this.networkConnectionInfo = networkConnectionInfo;
      this.experimentIds = experimentIds;
   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      }
      if (object instanceof LogEventBase) {
         LogEventBase base = (LogEventBase) object;
         LogEvent other = (LogEvent) base;
         // The comparison stops at the first field that differs, and a null field matches only
         // null.
         if (this.eventTimeMs == other.eventTimeMs
               && (this.eventCode == null ? other.eventCode == null : this.eventCode.equals(other.eventCode))
               && (this.complianceData == null ? other.complianceData == null : this.complianceData.equals(other.complianceData))
               && this.eventUptimeMs == other.eventUptimeMs) {
            byte[] otherExtension = base instanceof LogEvent ? ((LogEvent) base).sourceExtension : other.sourceExtension;
            // Arrays.equals compares contents, so two events holding separate but identical byte
            // arrays are equal. Two null arrays also match.
            if (Arrays.equals(this.sourceExtension, otherExtension)
                  && (this.sourceExtensionJsonProto3 == null ? other.sourceExtensionJsonProto3 == null : this.sourceExtensionJsonProto3.equals(other.sourceExtensionJsonProto3))
                  && this.timezoneOffsetSeconds == other.timezoneOffsetSeconds
                  && (this.networkConnectionInfo == null ? other.networkConnectionInfo == null : this.networkConnectionInfo.equals(other.networkConnectionInfo))
                  && (this.experimentIds == null ? other.experimentIds == null : this.experimentIds.equals(other.experimentIds))) {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      long eventTime = this.eventTimeMs;
      // Each long is folded to an int by XOR of its two halves, the same as Long.hashCode. Each
      // field is then XOR-ed in and the result multiplied by 1000003. For eventTimeMs 5, the first
      // step gives 5 XOR 1000003 = 1000006 before the multiply. A null reference adds 0.
      int hash = (((int) (eventTime ^ eventTime >>> 32) ^ 1000003) * 1000003 ^ (this.eventCode == null ? 0 : this.eventCode.hashCode())) * 1000003;
      hash = (hash ^ (this.complianceData == null ? 0 : this.complianceData.hashCode())) * 1000003;
      long uptime = this.eventUptimeMs;
      // Arrays.hashCode hashes the bytes by content, matching how equals compares them.
      hash = ((hash ^ (int) (uptime ^ uptime >>> 32)) * 1000003 ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
      hash = (hash ^ (this.sourceExtensionJsonProto3 == null ? 0 : this.sourceExtensionJsonProto3.hashCode())) * 1000003;
      long offset = this.timezoneOffsetSeconds;
      hash = ((hash ^ (int) (offset ^ offset >>> 32)) * 1000003 ^ (this.networkConnectionInfo == null ? 0 : this.networkConnectionInfo.hashCode())) * 1000003;
      return hash ^ (this.experimentIds == null ? 0 : this.experimentIds.hashCode());
   }

   @Override
   public final String toString() {
      // Arrays.toString prints the bytes as a list of numbers instead of the array's identity.
      String extension = Arrays.toString(this.sourceExtension);
      return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", complianceData=" + this.complianceData + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + extension + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + ", experimentIds=" + this.experimentIds + "}";
   }
}
