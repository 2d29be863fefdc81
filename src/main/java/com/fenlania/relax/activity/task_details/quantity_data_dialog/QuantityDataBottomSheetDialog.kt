/*
 * Shows a bottom sheet holding a pager that the user cannot swipe. The pager's page and the
 * sheet's visibility come from a QuantityDataViewModel shared with the host activity. The page
 * LiveData moves the pager, and a false visible value dismisses the sheet. On a fresh open the
 * model is reset before its LiveData is observed.
 */
package com.fenlania.relax.activity.task_details.quantity_data_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.databinding.ActivityTaskDetailsQuantityDataDialogContentBinding

class QuantityDataBottomSheetDialog : BaseBottomSheetDialog() {
    /**
     * Scoped to the host activity, so the same instance and its values outlive a recreation of
     * this dialog.
     */
    private val quantityDataViewModel by activityViewModels<QuantityDataViewModel>()
    private lateinit var binding: ActivityTaskDetailsQuantityDataDialogContentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityTaskDetailsQuantityDataDialogContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = ViewPagerAdapter(this)
        // With swiping off, the page can only change through the page LiveData.
        binding.viewPager.isUserInputEnabled = false
        // A null saved state means a new open, so a page or a false visible left by an earlier
        // sheet is cleared. This must run before the observers, which get the current value at
        // once; a leftover false would dismiss the new sheet straight away. After recreation the
        // saved state is not null, so the current page is kept.
        if (savedInstanceState == null) {
            quantityDataViewModel.reset()
        }

        quantityDataViewModel.page.observe(viewLifecycleOwner) {
            binding.viewPager.setCurrentItem(it, true)
        }
        // Observed with viewLifecycleOwner, so no dismiss is attempted after the view is
        // destroyed.
        quantityDataViewModel.visible.observe(viewLifecycleOwner) {
            if (!it) {
                dismiss()
            }
        }
    }
}
