/*
 * A bottom sheet dialog for editing a task's loop info, shown as two pages in a view pager. It
 * sends the normalized result back to its caller through a fragment result. `open` stores the
 * initial data in the arguments. The dialog seeds the activity-scoped view model from that data
 * and resets it on each fresh opening. It moves the pager whenever `page` changes, and finishes
 * once the view model's `visible` turns false.
 */
package com.fenlania.relax.activity.create_edit_task.loop_info_bottom_sheet_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.fenlania.relax.activity.pro_subscription.ProSubscriptionActivity
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.data.TaskLoopInfoData
import com.fenlania.relax.databinding.ActivityCreateEditTaskLoopInfoDialogContentBinding
import com.fenlania.relax.utils.ProLimitedUtils

class LoopInfoBottomSheetDialog : BaseBottomSheetDialog() {

    private lateinit var binding: ActivityCreateEditTaskLoopInfoDialogContentBinding

    /**
     * Scoped to the activity, so the extras producer only matters when the instance is first
     * created. It reads the same argument key that `open` writes, and the cast fails if that
     * argument is missing.
     */
    private val loopInfoViewModel: LoopInfoViewModel by activityViewModels(extrasProducer = {
        MutableCreationExtras(defaultViewModelCreationExtras).apply {
            set(
                LoopInfoViewModel.INITIAL_VALUE_KEY,
                arguments?.getSerializable("initLoopInfoData") as TaskLoopInfoData
            )
        }
    }, factoryProducer = {
        LoopInfoViewModel.factory
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ActivityCreateEditTaskLoopInfoDialogContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = ViewPagerAdapter(this)
        // Swiping is off, so the shown page changes only through the view model's `page` value.
        binding.viewPager.isUserInputEnabled = false
        // Needed because the shared instance keeps the last dialog's values, page and visibility
        // across openings. Skipped when the view is recreated, so the surviving state is kept.
        if (savedInstanceState == null) {
            loopInfoViewModel.reset(arguments?.getSerializable("initLoopInfoData") as TaskLoopInfoData)
        }
        loopInfoViewModel.page.observe(viewLifecycleOwner) { index ->
            binding.viewPager.setCurrentItem(index, true)
        }
        // On close, Pro-only loop types require a subscription before the result is delivered
        loopInfoViewModel.visible.observe(viewLifecycleOwner) { visible ->
            if (!visible) {
                // The type is checked after `normalize`, the same form that `handleComplete`
                // delivers.
                val loopType = loopInfoViewModel.loopInfo.value?.normalize()?.loopType
                if (loopType != null && loopType in ProLimitedUtils.PRO_ONLY_TASK_LOOP_TYPES && !loopInfoViewModel.checkIsPro()) {
                    // In this branch no result is set and the dialog is not dismissed. The
                    // observer only runs again when `visible` changes.
                    ProSubscriptionActivity.startActivity(requireContext())
                } else {
                    handleComplete()
                }
            }
        }
    }

    private fun handleComplete() {
        // The `!!` relies on `loopInfo` having been seeded from the arguments at creation and by
        // `reset`.
        val loopInfo = loopInfoViewModel.loopInfo.value!!
        val bundle = Bundle()
        bundle.putSerializable("loopInfo", loopInfo.normalize())
        // The caller must listen on this request key and read the value stored under "loopInfo".
        setFragmentResult("LoopInfoBottomSheetDialog:loopInfo", bundle)
        dismiss()
    }

    companion object {

        /**
         * The argument key written here must match the one read by the view model extras and by
         * `reset` in `onViewCreated`.
         */
        fun open(fragmentManager: FragmentManager, initLoopInfoData: TaskLoopInfoData) {
            val dialog = LoopInfoBottomSheetDialog()
            dialog.arguments = Bundle().apply {
                putSerializable("initLoopInfoData", initLoopInfoData)
            }
            dialog.show(fragmentManager, "LoopInfoBottomSheetDialog")
        }
    }
}
