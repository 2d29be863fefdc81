package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** ForwardingCallback kind 20's onChanged: the value goes into the producer without waiting. */
fun offerToProducer(producer: ProducerScope<Any?>, value: Any?) {
    producer.trySend(value)
}
