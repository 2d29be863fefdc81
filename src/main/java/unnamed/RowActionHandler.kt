package unnamed

import android.content.Context
import com.fenlania.relax.utils.InteractionEffectManager

/**
 * A task row's step after its action is applied (ViewModelLazy kind 14), run only while the row
 * still shows [item]. Kind 2 shows the options' checked value (none: the box is left); kind 3 plays
 * the check or the skip feedback on the row.
 */
class RowActionHandler private constructor(
    private val row: ViewModelLazy,
    private val item: Any?,
    private val options: ActionOptions?,
    private val feedback: FeedbackType?,
    private val kind: Int
) : () -> Any? {
    constructor(options: ActionOptions, row: ViewModelLazy, item: Any?, kind: Int) : this(row, item, options, null, kind)

    constructor(row: ViewModelLazy, item: Any?, feedback: FeedbackType, kind: Int) : this(row, item, null, feedback, kind)

    override fun invoke(): Any? {
        if ((row.fifth as ItemRef).current != item) {
            return Unit
        }
        val binding = row.first as CheckRowBinding
        if (kind == 2) {
            val checked = options?.checked
            if (checked != null) {
                binding.checkBox.isChecked = checked
            }
        } else {
            val effects = InteractionEffectManager.getInstance(row.fourth as Context)
            if (feedback == FeedbackType.Skip) effects.skipTask(binding.root) else effects.checkTask(binding.root)
        }
        return Unit
    }
}
