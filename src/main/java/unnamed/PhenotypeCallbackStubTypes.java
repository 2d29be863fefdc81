package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * The plain types that the PhenotypeCallbackStub copy (the phenotype service's callback binders; the
 * library is not served) reads: the results its callbacks carry, the storage-info message and the
 * flag-update listener. Each type holds only what the copy uses; the results' own fields are skipped
 * when read, since nothing reads them.
 */
public final class PhenotypeCallbackStubTypes {

    private PhenotypeCallbackStubTypes() {
    }

    /** Reads a safe-parcelable result's header and skips its fields. */
    static final class SkippedFieldsCreator<T extends SkippedFieldsParcelable> implements Parcelable.Creator<T> {
        private final int kind;

        SkippedFieldsCreator(int kind) {
            this.kind = kind;
        }

        @Override
        public T createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            parcel.setDataPosition(end);
            return newResult();
        }

        @SuppressWarnings("unchecked")
        private T newResult() {
            switch (kind) {
                case 0:
                    return (T) new Configurations();
                case 1:
                    return (T) new ExperimentTokens();
                case 2:
                    return (T) new DogfoodsToken();
                case 3:
                    return (T) new Flag();
                default:
                    return (T) new FlagOverrides();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public T[] newArray(int size) {
            return (T[]) new SkippedFieldsParcelable[size];
        }
    }

    /** A result that is only received, never sent back. */
    public abstract static class SkippedFieldsParcelable implements Parcelable {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            throw new UnsupportedOperationException("received only");
        }
    }

    /** Callbacks 4 and 10: loaded configurations. */
    public static final class Configurations extends SkippedFieldsParcelable {
        public static final Parcelable.Creator<Configurations> CREATOR = new SkippedFieldsCreator<>(0);
    }

    /** Callback 6: loaded experiment tokens. */
    public static final class ExperimentTokens extends SkippedFieldsParcelable {
        public static final Parcelable.Creator<ExperimentTokens> CREATOR = new SkippedFieldsCreator<>(1);
    }

    /** Callback 7: the loaded dogfoods token. */
    public static final class DogfoodsToken extends SkippedFieldsParcelable {
        public static final Parcelable.Creator<DogfoodsToken> CREATOR = new SkippedFieldsCreator<>(2);
    }

    /** Callback 9: a loaded flag. */
    public static final class Flag extends SkippedFieldsParcelable {
        public static final Parcelable.Creator<Flag> CREATOR = new SkippedFieldsCreator<>(3);
    }

    /** Callback 13: loaded flag overrides. */
    public static final class FlagOverrides extends SkippedFieldsParcelable {
        public static final Parcelable.Creator<FlagOverrides> CREATOR = new SkippedFieldsCreator<>(4);
    }

    /** The extension registry a message is parsed with; the storage-info message uses none. */
    public static final class ProtoRegistry {
        public static final ProtoRegistry EMPTY = new ProtoRegistry();

        private ProtoRegistry() {
        }
    }

    /** The storage-info reply: its serialized protobuf message, checked to be well formed. */
    public static final class ProtoParsedMessage {
        public final byte[] bytes;

        private ProtoParsedMessage(byte[] bytes) {
            this.bytes = bytes;
        }

        public static ProtoParsedMessage parseFrom(byte[] bytes, ProtoRegistry registry) throws NetworkIoException {
            try {
                CodedInputStream input = CodedInputStream.newInstance(bytes);
                int tag;
                while ((tag = input.readTag()) != 0) {
                    input.skipField(tag);
                }
            } catch (IOException e) {
                throw new NetworkIoException("Malformed storage info", e);
            }
            return new ProtoParsedMessage(bytes);
        }
    }

    /** Receives flag updates. */
    public interface FlagUpdateListener {
        void onFlagUpdate(byte[] configurations);
    }

    /** A registered flag-update listener and the executor its updates run on. */
    public static final class FlagUpdateListenerHolder {
        public final Executor executor;
        public final FlagUpdateListener listener;

        public FlagUpdateListenerHolder(Executor executor, FlagUpdateListener listener) {
            this.executor = executor;
            this.listener = listener;
        }
    }

    /** One flag update as received by the stub (kind 19). */
    public static final class TimerStateController {
        public final PhenotypeCallbackStub stub;
        public final int kind;
        public final byte[] bytes;

        public TimerStateController(PhenotypeCallbackStub stub, int kind, byte[] bytes) {
            this.stub = stub;
            this.kind = kind;
            this.bytes = bytes;
        }
    }

    /** Hands one flag update to the holder's listener (kind 21), on the holder's executor. */
    public static final class CacheSyncTask implements Runnable {
        public final FlagUpdateListenerHolder holder;
        public final int kind;
        public final TimerStateController update;

        public CacheSyncTask(FlagUpdateListenerHolder holder, int kind, TimerStateController update) {
            this.holder = holder;
            this.kind = kind;
            this.update = update;
        }

        @Override
        public void run() {
            holder.listener.onFlagUpdate(update.bytes);
        }
    }
}
