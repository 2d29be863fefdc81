/*
 * Runtime exception tagged with an integer kind; its factories build messages quoting a slice of
 * the input with the offending range in square brackets, and kind 8 instances carry no stack
 * trace.
 */
package unnamed;

public class ErrorContextException extends RuntimeException {
	public final int kind;

	public ErrorContextException(Throwable cause) {
		super(cause);
		kind = 6;
	}

	public static ErrorContextException rangeError(String message, int index, int length, String input) {
		// Always kind 8, so the message constructor makes the stack trace unwritable for these
		// errors.
		return new ErrorContextException(formatContext(message, index, length, input), 8);
	}

	public static ErrorContextException pointError(String message, int index, String input) {
		// A point error is a one-character range, e.g. index 3 brackets the range 3 to 4.
		return rangeError(message, index, index + 1, input);
	}

	/**
	 * Here length acts as an end index; example: message "bad", index 2, length 4, input "abcdef"
	 * gives "bad: ab[cd]ef".
	 */
	public static String formatContext(String message, int index, int length, String input) {
		if (length < 0) {
			// A negative end makes the bracketed range run to the end of the input.
			length = input.length();
		}
		StringBuilder sb = new StringBuilder(message);
		sb.append(": ");
		// Past index 8 only the five characters before index follow an ellipsis; e.g. index 12
		// shows characters 7 to 11.
		if (index > 8) {
			sb.append("...");
			sb.append(input, index - 5, index);
		} else {
			sb.append(input, 0, index);
		}
		sb.append('[');
		sb.append(input.substring(index, length));
		sb.append(']');
		// Likewise, more than 8 trailing characters are cut to the next five plus an ellipsis.
		if (input.length() - length > 8) {
			sb.append(input, length, length + 5);
			sb.append("...");
		} else {
			sb.append(input, length, input.length());
		}
		return sb.toString();
	}

	// Kind 8 errors skip capturing a stack trace.
	@Override
	public Throwable fillInStackTrace() {
		switch (kind) {
		    case 8:
			    synchronized (this) {
				    return this;
			    }
		}
		return super.fillInStackTrace();
	}

	public ErrorContextException(
	        final int kind,
	        final String message,
	        final Throwable cause
	) {
		super(message, cause);
		this.kind = kind;
	}

	public ErrorContextException(final String message, final int kind) {
		// The last two super arguments keep suppression enabled and make the stack trace writable
		// only when kind is not 8.
		super(message, null, true, kind != 8);
		this.kind = kind;
	}

	public ErrorContextException(final int kind) {
		super();
		this.kind = kind;
	}

	public ErrorContextException(final boolean flag) {
		super();
		kind = 5;
	}
}
