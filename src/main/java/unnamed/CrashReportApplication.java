/*
 * Immutable CrashReport value that holds execution info, two lists, a background flag, process
 * details and an int orientation. toBuilder copies all seven fields into an
 * ExecutionConfigBuilder, and equals, hashCode and toString cover the same seven fields.
 */
package unnamed;

import java.util.List;

public final class CrashReportApplication extends CrashReport
{
	public final ExecutionInfo execution;
	public final List customAttributes;
	public final List internalKeys;
	public final Boolean background;
	public final ProcessDetails currentProcessDetails;
	public final List appProcessDetails;
	public final int uiOrientation;

	public CrashReportApplication(ExecutionInfo execution, List customAttributes,
								  List internalKeys, Boolean background, ProcessDetails currentProcessDetails,
								  List appProcessDetails, int uiOrientation) {
		this.execution = execution;
		this.customAttributes = customAttributes;
		this.internalKeys = internalKeys;
		this.background = background;
		this.currentProcessDetails = currentProcessDetails;
		this.appProcessDetails = appProcessDetails;
		this.uiOrientation = uiOrientation;
	}

	@Override
	public ExecutionConfigBuilder toBuilder() {
		ExecutionConfigBuilder builder = new ExecutionConfigBuilder();

		// The builder's fields have other names: customAttributes goes to labels, internalKeys to
		// ids, background to enabled, currentProcessDetails to mode, appProcessDetails to extras
		// and uiOrientation to count.
		builder.execution = execution;
		builder.labels = customAttributes;
		builder.ids = internalKeys;
		builder.enabled = background;
		builder.mode = currentProcessDetails;
		builder.extras = appProcessDetails;
		builder.count = uiOrientation;

		builder.initBits = 1;

		return builder;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;

		if (o instanceof CrashReport) {
			CrashReportApplication other = (CrashReportApplication) ((CrashReport) o);
			// execution is compared by calling its equals directly, so it must be non-null here.
			// Each of the other reference fields counts as equal when it is null on both sides.
			return execution.equals(other.execution) &&
					(customAttributes == null ? other.customAttributes == null
							: customAttributes.equals(other.customAttributes)) &&
					(internalKeys == null ? other.internalKeys == null
							: internalKeys.equals(other.internalKeys)) &&
					(background == null ? other.background == null
							: background.equals(other.background)) &&
					(currentProcessDetails == null ? other.currentProcessDetails == null
							: currentProcessDetails.equals(other.currentProcessDetails)) &&
					(appProcessDetails == null ? other.appProcessDetails == null
							: appProcessDetails.equals(other.appProcessDetails)) &&
					uiOrientation == other.uiOrientation;
		}

		return false;
	}

	@Override
	public int hashCode() {
		// 0xF4243 is 1000003, the same multiplier used below. Each later field is mixed in by
		// multiplying by 1000003 and then XORing its hash, with 0 for a null field, and the int
		// arithmetic wraps. With all five nullable fields null and uiOrientation 0, the result is
		// (execution hash ^ 1000003) * 1000003^6.
		int h = this.execution.hashCode() ^ 0xF4243;
		h *= 1000003;
		h ^= (this.customAttributes == null) ? 0 : this.customAttributes.hashCode();
		h *= 1000003;
		h ^= (this.internalKeys == null) ? 0 : this.internalKeys.hashCode();
		h *= 1000003;
		h ^= (this.background == null) ? 0 : this.background.hashCode();
		h *= 1000003;
		h ^= (this.currentProcessDetails == null) ? 0 : this.currentProcessDetails.hashCode();
		h *= 1000003;
		h ^= (this.appProcessDetails == null) ? 0 : this.appProcessDetails.hashCode();
		h *= 1000003;
		// The orientation int is XORed in as it is, with no final multiply after it.
		h ^= this.uiOrientation;
		return h;
	}

	@Override
	public String toString() {
		return "Application{"
				+ "execution=" + execution + ", "
				+ "customAttributes=" + customAttributes + ", "
				+ "internalKeys=" + internalKeys + ", "
				+ "background=" + background + ", "
				+ "currentProcessDetails=" + currentProcessDetails + ", "
				+ "appProcessDetails=" + appProcessDetails + ", "
				+ "uiOrientation=" + uiOrientation
				+ "}";
	}
}
