package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A key of androidx CreationExtras (FeedbackSink, ComponentHolder and TaggedHandler implement it; their instances are
 * the keys view-model factories read with CreationExtras.get).
 */
public interface CoroutineInvoker extends CreationExtras.Key<Object> {
}
