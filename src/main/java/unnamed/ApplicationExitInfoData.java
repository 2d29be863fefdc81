/*
 * Holds one process-exit record as an immutable value that is set in a single constructor call.
 * equals, hashCode and toString each walk the same nine fields in the same order. So records made
 * from equal values compare equal, hash alike and print alike. The trace file and the list may be
 * null; processName may not, because equals and hashCode call its methods directly.
 */
package unnamed;

import java.util.List;

public final class ApplicationExitInfoData extends ExitInfoReport {
   public final int pid;
   public final String processName;
   public final int reasonCode;
   public final int importance;
   public final long pss;
   public final long rss;
   public final long timestamp;
   public final String traceFile;
   public final List buildIdMappingForArch;

   public ApplicationExitInfoData(int pid, String processName, int reasonCode, int importance, long pss, long rss, long timestamp, String traceFile, List buildIdMappingForArch) {
      this.pid = pid;
      this.processName = processName;
      this.reasonCode = reasonCode;
      this.importance = importance;
      this.pss = pss;
      this.rss = rss;
      this.timestamp = timestamp;
      this.traceFile = traceFile;
      this.buildIdMappingForArch = buildIdMappingForArch;
   }

   /**
    * Compares all nine fields. traceFile and buildIdMappingForArch count as equal when both are
    * null, and are compared with equals otherwise.
    */
   public boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(obj instanceof ExitInfoReport) {
         ApplicationExitInfoData other = (ApplicationExitInfoData)((ExitInfoReport)obj);
         boolean result;
         if(this.pid == other.pid && this.processName.equals(other.processName) && this.reasonCode == other.reasonCode && this.importance == other.importance && this.pss == other.pss && this.rss == other.rss && this.timestamp == other.timestamp && (this.traceFile == null?other.traceFile == null:this.traceFile.equals(other.traceFile)) && (this.buildIdMappingForArch == null?other.buildIdMappingForArch == null:this.buildIdMappingForArch.equals(other.buildIdMappingForArch))) {
            result = true;
         } else {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   /**
    * Mixes the fields in the same order as equals, multiplying by 1000003 between steps and
    * XOR-ing each field in. A null traceFile or list contributes 0. The list's hash is XOR-ed in
    * last, with no multiply after it.
    */
   public int hashCode() {
      long pssValue = this.pss;
      long rssValue = this.rss;
      long timestampValue = this.timestamp;
      int hash = this.pid;
      hash = (hash ^ 1000003) * 1000003 ^ this.processName.hashCode();
      hash = (hash * 1000003 ^ this.reasonCode) * 1000003 ^ this.importance;
      // Each long is folded to an int as its low half XOR its high half, the same folding
      // Long.hashCode uses. For example, pss = 0x100000002 folds to 2 ^ 1 = 3.
      hash = (hash * 1000003 ^ (int)(pssValue ^ pssValue >>> 32)) * 1000003;
      hash = (hash ^ (int)(rssValue ^ rssValue >>> 32)) * 1000003;
      hash = (hash ^ (int)(timestampValue ^ timestampValue >>> 32)) * 1000003;
      int traceFileHash;
      if(this.traceFile == null) {
         traceFileHash = 0;
      } else {
         traceFileHash = this.traceFile.hashCode();
      }

      hash = (hash ^ traceFileHash) * 1000003;
      int mappingHash;
      if(this.buildIdMappingForArch == null) {
         mappingHash = 0;
      } else {
         mappingHash = this.buildIdMappingForArch.hashCode();
      }

      return mappingHash ^ hash;
   }

   /**
    * Prints as ApplicationExitInfo{pid=..., ...}. A null traceFile or list appears as the text
    * null, because StringBuilder.append writes null references that way.
    */
   public String toString() {
      int pidValue = this.pid;
      String processNameValue = this.processName;
      int reasonCodeValue = this.reasonCode;
      int importanceValue = this.importance;
      long pssValue = this.pss;
      long rssValue = this.rss;
      long timestampValue = this.timestamp;
      String traceFileValue = this.traceFile;
      List mappingValue = this.buildIdMappingForArch;
      StringBuilder builder = new StringBuilder();
      builder.append("ApplicationExitInfo{pid=");
      builder.append(pidValue);
      builder.append(", processName=");
      builder.append(processNameValue);
      builder.append(", reasonCode=");
      builder.append(reasonCodeValue);
      builder.append(", importance=");
      builder.append(importanceValue);
      builder.append(", pss=");
      builder.append(pssValue);
      builder.append(", rss=");
      builder.append(rssValue);
      builder.append(", timestamp=");
      builder.append(timestampValue);
      builder.append(", traceFile=");
      builder.append(traceFileValue);
      builder.append(", buildIdMappingForArch=");
      builder.append(mappingValue);
      builder.append("}");
      return builder.toString();
   }
}
