/*
 * Base source for reading a response body through an exchange. Reads go to the exchange's buffered
 * input, and a wrapping timeout lets the exchange detach the underlying timeout when reading ends.
 * releaseResources moves the shared connection state from 5 to 6.
 */
package unnamed;

import java.io.IOException;

public abstract class ExchangeSource implements ReadableSource{
	public final Http1Exchange connection;
	public boolean closed;
	public final DelegatingTimeout forwardingTimeout;
	public final void releaseResources(){
		// State 6 means resources are already released, so it returns at once. State 5 swaps the
		// delegate to NONE, clears its deadline and timeout, and sets the state to 6. Any other
		// state is reported through ErrorHelper.
		Http1Exchange connection=this.connection;
		int state=connection.state;
		if(state ==6){
			return;
		}
		if(state ==5){
			DelegatingTimeout forwardingTimeout=this.forwardingTimeout;
			// detaches the underlying timeout before clearing it
			SourceBuffer delegate=forwardingTimeout.delegate;
			forwardingTimeout.delegate=SourceBuffer.NONE;
			delegate.clearDeadline();
			delegate.clearTimeout();
			connection.state=6;
			return;
		}
		ErrorHelper.throwIllegalStateWithIndex(connection.state,"state: ");
	}
	@Override
	public long read(ReadBuffer sink, long byteCount){
		Http1Exchange connection=this.connection;
		try{
			return ((BufferedInput)connection.source).read(sink, byteCount);
		}catch(Exception e){
			// On an IOException the connection is marked unusable and resources are released, then
			// the same exception is rethrown. Other exceptions pass through unchanged.
			if(e instanceof IOException){
				((ExchangeConnection)connection.closer).markUnusable();
				releaseResources();
			}
			throw ExchangeSource.<RuntimeException>sneakyThrow(e);
		}
	}
	@Override
	public final SourceBuffer timeout(){
		return forwardingTimeout;
	}
	public ExchangeSource(Http1Exchange connection){
		this.connection=connection;
		// Wraps the input's timeout once at construction, so timeout() returns the same wrapper
		// every time.
		forwardingTimeout=new DelegatingTimeout(((BufferedInput)connection.source).timeout());
	}
	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T{
		throw (T)thrown;
	}
}
