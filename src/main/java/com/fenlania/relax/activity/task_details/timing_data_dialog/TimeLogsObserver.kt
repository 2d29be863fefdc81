/*
 * Reacts to new time log data by listing at most the first four logs and redrawing the graph for
 * the selected tab.
 */
package com.fenlania.relax.activity.task_details.timing_data_dialog

class TimeLogsObserver(
    adapterCurrent: TimeLogListAdapter,
    fragment: MainContentFragment
) : (TimingDataViewModel.TimeLogsDisplayData?) -> Unit {
    private val adapter = adapterCurrent
    private val fragment = fragment

    override fun invoke(displayData: TimingDataViewModel.TimeLogsDisplayData?) {
        val timeLogs = displayData?.timeLogs ?: emptyList()
        // With 6 logs, index 3 is marked last; with 2 logs, index 1 is. Null data gives an empty
        // list.
        adapter.submitList(timeLogs.take(4).mapIndexed { index, timeLog ->
            TimeLogItem(timeLog, isFirst = index == 0, isLast = index == minOf(timeLogs.size, 4) - 1)
        })

        fragment.updateGraph(fragment.binding.tabToggler.position, displayData)
    }
}
