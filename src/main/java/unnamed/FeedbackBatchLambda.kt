/*
 * Maps items in order with a suspending mapper, checking the scope for cancellation before each
 * item so a cancelled scope stops the batch early.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class FeedbackBatchLambda<T, R>(

    private val items: List<T>,

    private val mapper: suspend (T) -> R

) {

    suspend operator fun invoke(scope: CoroutineScope): List<R> {

        return CollectionSizes.sizeOrDefault(items, 10)

            .let { ArrayList<R>(it) }

            .also { output ->

                for (value in items) {

                    scope.ensureActive()

                    output += mapper(value)

                }

            }

    }

}
