package unnamed;

import java.io.IOException;

/**
 * Nested plain types of EventStore's raw-event reader (queryRawEvents; nothing calls it): the stored event
 * message, its builder, the merge from the stored bytes and the read row, imported one by one.
 */
public final class EventStoreTypes {
    private EventStoreTypes() {
    }

    /** One raw event: its name, times and the stored payload bytes. */
    public static final class EventMessage {
        public String name = "";
        public long timestamp;
        public long elapsedTime;
        public byte[] data = new byte[0];

        public static EventBuilder newBuilder() {
            return new EventBuilder();
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setElapsedTime(long elapsedTime) {
            this.elapsedTime = elapsedTime;
        }
    }

    /** Builds an EventMessage; the message is copied before a write once it has been built. */
    public static final class EventBuilder {
        public Object message = new EventMessage();
        private boolean built;

        public void ensureMutable() {
            if (this.built) {
                EventMessage old = (EventMessage) this.message;
                EventMessage copy = new EventMessage();
                copy.name = old.name;
                copy.timestamp = old.timestamp;
                copy.elapsedTime = old.elapsedTime;
                copy.data = old.data;
                this.message = copy;
                this.built = false;
            }
        }

        public EventBuilder setName(String name) {
            ensureMutable();
            ((EventMessage) this.message).name = name;
            return this;
        }

        public Object build() {
            this.built = true;
            return this.message;
        }
    }

    /** Puts a stored event's bytes into the builder's message. */
    public static final class EventParamsKt {
        private EventParamsKt() {
        }

        public static Object parseFrom(EventBuilder builder, byte[] data) throws IOException {
            if (data == null) {
                throw new IOException("raw event has no data");
            }
            builder.ensureMutable();
            ((EventMessage) builder.message).data = data;
            return builder;
        }
    }

    /** One row read back: its rowid, metadata fingerprint, realtime flag and message. */
    public static final class StoredEvent {
        public final long id;
        public final long fingerprint;
        public final boolean realtime;
        public final EventMessage message;

        public StoredEvent(long id, long fingerprint, boolean realtime, EventMessage message) {
            this.id = id;
            this.fingerprint = fingerprint;
            this.realtime = realtime;
            this.message = message;
        }
    }
}
