/*
 * Callable that fetches a font result from FontCache with the stored name, context, request and
 * version. Mode 0 lets any failure propagate to the caller; every other mode catches it and
 * returns a FontFetchResult built with -3 instead.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class LoadTask2 implements Callable {
	public final int mode;
	public final String name;
	public final Context context;
	public final androidx.core.provider.FontRequest request;
	public final int version;

	public LoadTask2(
	        final String name,
	        final Context context,
	        final androidx.core.provider.FontRequest request, final int version,
	        final int mode
	) {
		this.mode = mode;
		this.name = name;
		this.context = context;
		this.request = request;
		this.version = version;
	}

	@Override
	public final Object call() {
		final int mode = this.mode;
		final int version = this.version;
		final androidx.core.provider.FontRequest request = this.request;
		final Context context = this.context;
		final String name = this.name;
		switch (mode) {
			case 0: {
				FontFetchResult result = FontCache.fetch(name, context, request, version);
				return result;
			}

			default: {
				FontFetchResult result;
				try {
					result = FontCache.fetch(name, context, request, version);
				} catch (Throwable error) {
					// Catching Throwable also covers Errors, so callers in these modes always get
					// a result object and never an exception.
					result = new FontFetchResult(-3);
				}
				return result;
			}
		}
	}
}
