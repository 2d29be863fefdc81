/*
 * Statement cursor that passes every call to a wrapped delegate. It adds a non-null check to
 * bindString, and its close resets the delegate and clears its bindings instead of forwarding
 * close.
 */
package unnamed;

public final class StatementWrapper implements StatementCursor {
	public final StatementCursor delegate;

	public StatementWrapper(StatementCursor delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void bindString(int index, String value) {
		// A null string throws NullPointerException here; null values must go through bindNull
		// instead.
		value.getClass();
		this.delegate.bindString(index, value);
	}

	@Override
	public final boolean getBoolean() {
		return this.delegate.getBoolean();
	}

	@Override
	public final boolean moveToNext() {
		return this.delegate.moveToNext();
	}

	@Override
	public final void close() {
		StatementCursor cursor = this.delegate;
		// Reset runs before the bindings are cleared; the delegate's close is never called from
		// here, so the delegate stays open after the wrapper is closed.
		cursor.reset();
		cursor.clearBindings();
	}

	@Override
	public final void bindNull(int index) {
		this.delegate.bindNull(index);
	}

	@Override
	public final void bindDouble(int index, double value) {
		this.delegate.bindDouble(index, value);
	}

	@Override
	public final void bindLong(int index, long value) {
		this.delegate.bindLong(index, value);
	}

	@Override
	public final int getColumnCount() {
		return this.delegate.getColumnCount();
	}

	@Override
	public final String getColumnName(int index) {
		return this.delegate.getColumnName(index);
	}

	@Override
	public final double getDouble(int index) {
		return this.delegate.getDouble(index);
	}

	@Override
	public final long getLong(int index) {
		return this.delegate.getLong(index);
	}

	@Override
	public final void clearBindings() {
		this.delegate.clearBindings();
	}

	@Override
	public final boolean isNull(int index) {
		return this.delegate.isNull(index);
	}

	@Override
	public final String getString(int index) {
		return this.delegate.getString(index);
	}

	@Override
	public final void reset() {
		this.delegate.reset();
	}
}
