/*
 * Builder for a ListMessage that clears one of four fields per call. Each method calls copyOnWrite
 * first, so the builder's instance is copied before it changes and messages built earlier stay
 * untouched.
 */
package unnamed;

public final class TimerActionHandler extends com.google.protobuf.GeneratedMessageLite.Builder
{
    public TimerActionHandler(final com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
    
    public final void clearPrimary() {
        this.copyOnWrite();
        ((ListMessage)this.instance).clearPrimary();
    }
    
    public final void clearSecondary() {
        this.copyOnWrite();
        ((ListMessage)this.instance).clearSecondary();
    }
    
    public final void clearThird() {
        this.copyOnWrite();
        ((ListMessage)this.instance).clearThird();
    }
    
    public final void clearFourth() {
        this.copyOnWrite();
        ((ListMessage)this.instance).clearFourth();
    }
}
