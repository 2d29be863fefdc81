package unnamed;

/**
 * Successful duration result holding a minute count and a second count, stored without any check;
 * two results are equal only when both counts match.
 */
public final class ValidDuration implements DurationResult {

	public final int totalMinutes;
	public final int totalSeconds;

	public ValidDuration(int totalMinutes, int totalSeconds) {
        this.totalMinutes = totalMinutes;
        this.totalSeconds = totalSeconds;
    }

	@Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValidDuration)) {
            return false;
        }
        ValidDuration other = (ValidDuration) o;
        if (totalMinutes != other.totalMinutes) {
            return false;
        }
        return totalSeconds == other.totalSeconds;
    }

	@Override
    public final int hashCode() {
        int result = Integer.hashCode(totalMinutes) * 31;
        // Integer.hashCode returns the value itself, so the hash is totalMinutes*31 +
        // totalSeconds; 2 minutes and 30 seconds give 92.
        return Integer.hashCode(totalSeconds) + result;
    }

	@Override
    public final String toString() {
        return ErrorReporter.appendIntAndClose(new StringBuilder("Valid(totalMinutes=").append(totalMinutes).append(", totalSeconds="), totalSeconds, ')');
    }
}
