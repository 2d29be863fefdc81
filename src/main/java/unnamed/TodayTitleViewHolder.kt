package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Holds the week task list's title row of today; the adapter binds it. */
class TodayTitleViewHolder(val binding: QuadViewBinding) : RecyclerView.ViewHolder(binding.root)
