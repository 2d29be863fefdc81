package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * The head row above a list's inactive tasks: the done and quit buttons pick the shown tab, the
 * fold button folds or unfolds the list. The adapters bind the row's texts and colours themselves.
 */
class InactiveHeadViewHolder(
    @JvmField val binding: InactiveHeadBinding,
    eventHandler: EventHandler
) : RecyclerView.ViewHolder(binding.root) {
    interface EventHandler {
        fun onTabChange(position: Int)
        fun onFoldStatusChange()
    }

    @JvmField
    val context: Context = binding.root.context

    init {
        binding.done.setOnClickListener { eventHandler.onTabChange(0) }
        binding.quit.setOnClickListener { eventHandler.onTabChange(1) }
        binding.fold.setOnClickListener { eventHandler.onFoldStatusChange() }
    }
}
