/*
 * Holds the loop dialog's editing state: the loop info being edited, the current pager page, and a
 * `visible` flag. The dialog watches that flag to finish. The factory builds it from the initial
 * data passed in creation extras and from the application's subscription repository.
 */
package com.fenlania.relax.activity.create_edit_task.loop_info_bottom_sheet_dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.Application
import com.fenlania.relax.data.TaskLoopInfoData
import com.fenlania.relax.model.SubscriptionRepository

class LoopInfoViewModel(
    initLoopInfoData: TaskLoopInfoData,
    private val subscriptionRepository: SubscriptionRepository
) : ViewModel() {

    val loopInfo = MutableLiveData(initLoopInfoData)

    val page = MutableLiveData(0)

    val visible: MutableLiveData<Boolean> = MutableLiveData(true)

    fun checkIsPro(): Boolean {
        // Returns false when no plan is loaded or it has no VIP info.
        return subscriptionRepository.currentPlan.value?.vipInfo?.available ?: false
    }

    /**
     * Puts all three values back to their opening state, so the dialog starts on page 0 and stays
     * shown.
     */
    fun reset(initLoopInfoData: TaskLoopInfoData) {
        loopInfo.value = initLoopInfoData
        page.value = 0
        visible.value = true
    }

    companion object {
        val INITIAL_VALUE_KEY =
            object : CreationExtras.Key<TaskLoopInfoData> {}

        val factory = viewModelFactory {
            initializer {
                val application = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
                // The `!!` requires that the creator pass `INITIAL_VALUE_KEY` in the extras.
                LoopInfoViewModel(
                    this[INITIAL_VALUE_KEY]!!,
                    application.subscriptionRepository
                )
            }
        }
    }
}
