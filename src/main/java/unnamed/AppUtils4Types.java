package unnamed;

import android.view.View;

import androidx.core.view.ViewKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

/**
 * The types AppUtils4.setupPoolingContainer reads: the lazy walk of a view tree (a sequence built by a
 * coroutine, as Kotlin's sequence builder runs it) and the listener holder stored in each view's tag.
 * Nothing calls setupPoolingContainer. SuspendBlock names another role elsewhere, so these are imported
 * into AppUtils4 alone.
 */
public final class AppUtils4Types {

    private AppUtils4Types() {
    }

    /** A suspending block that creates its coroutine for a receiver and a completion. */
    public interface SuspendBlock {
        Continuation create(Object receiver, Continuation completion);
    }

    /**
     * The walk of a view tree (as walkViewTree walks it): the view itself, then every view below it,
     * yielded together as androidx's allViews of the view.
     */
    public static final class ViewTreeWalkCoroutine implements SuspendBlock {
        public final View root;

        public ViewTreeWalkCoroutine(View root, Continuation completion) {
            this.root = root;
        }

        @Override
        public Continuation create(Object receiver, Continuation completion) {
            Function2 walk = new Function2() {
                @Override
                public Object invoke(Object scope, Object continuation) {
                    return ((SequenceScope) scope).yieldAll(ViewKt.getAllViews(root).iterator(), (Continuation) continuation);
                }
            };
            return IntrinsicsKt.createCoroutineUnintercepted(walk, receiver, completion);
        }
    }

    /**
     * The iterator of a sequence built by a coroutine (Kotlin's sequence builder): hasNext runs the
     * coroutine (held in coroutine) until it yields a value or a group of values, or ends.
     */
    public static final class SequenceIterator extends SequenceScope implements Iterator, Continuation {
        private static final int NOT_READY = 0;
        private static final int MANY_NOT_READY = 1;
        private static final int MANY_READY = 2;
        private static final int READY = 3;
        private static final int DONE = 4;
        private static final int FAILED = 5;

        private int state;
        private Object nextValue;
        private Iterator nextIterator;
        public Continuation coroutine;

        @Override
        public boolean hasNext() {
            while (true) {
                switch (this.state) {
                    case NOT_READY:
                        break;
                    case MANY_NOT_READY:
                        if (this.nextIterator.hasNext()) {
                            this.state = MANY_READY;
                            return true;
                        }
                        this.nextIterator = null;
                        break;
                    case DONE:
                        return false;
                    case READY:
                    case MANY_READY:
                        return true;
                    default:
                        throw exceptionalState();
                }
                this.state = FAILED;
                Continuation step = this.coroutine;
                this.coroutine = null;
                step.resumeWith(Unit.INSTANCE);
            }
        }

        @Override
        public Object next() {
            switch (this.state) {
                case NOT_READY:
                case MANY_NOT_READY:
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    return next();
                case MANY_READY:
                    this.state = MANY_NOT_READY;
                    return this.nextIterator.next();
                case READY:
                    this.state = NOT_READY;
                    Object value = this.nextValue;
                    this.nextValue = null;
                    return value;
                default:
                    throw exceptionalState();
            }
        }

        private RuntimeException exceptionalState() {
            if (this.state == DONE) {
                return new NoSuchElementException();
            }
            if (this.state == FAILED) {
                return new IllegalStateException("Iterator has failed.");
            }
            return new IllegalStateException("Unexpected state of the iterator: " + this.state);
        }

        @Override
        public Object yield(Object value, Continuation continuation) {
            this.nextValue = value;
            this.state = READY;
            this.coroutine = continuation;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }

        @Override
        public Object yieldAll(Iterator iterator, Continuation continuation) {
            if (!iterator.hasNext()) {
                return Unit.INSTANCE;
            }
            this.nextIterator = iterator;
            this.state = MANY_READY;
            this.coroutine = continuation;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }

        @Override
        public void resumeWith(Object result) {
            ResultKt.throwOnFailure(result);
            this.state = DONE;
        }

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }
    }

    /** The pooling-container listeners a view holds under its tag. */
    public static final class ViewTagHolder {
        public final ArrayList listeners = new ArrayList();
    }
}
