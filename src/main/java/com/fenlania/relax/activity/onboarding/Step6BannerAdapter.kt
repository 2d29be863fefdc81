/*
 * Supplies the pages of a banner view, where each page shows one image from a BannerData item. The
 * banner library inflates the layout from getLayoutId, createViewHolder wraps it in a view binding
 * holder, and bindData sets the image.
 */
package com.fenlania.relax.activity.onboarding

import android.view.View
import android.view.ViewGroup
import com.fenlania.relax.R
import com.fenlania.relax.databinding.ActivityOnboardingStep6BannerItemBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class Step6BannerAdapter : BaseBannerAdapter<BannerData>() {
    override fun getLayoutId(viewType: Int): Int {
        // Every view type uses this same layout.
        return R.layout.activity_onboarding_step_6_banner_item
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<BannerData> {
        val binding = ActivityOnboardingStep6BannerItemBinding.bind(itemView)
        return ViewBindingViewHolder(binding)
    }

    /**
     * Holders of another type are skipped without error.
     */
    override fun bindData(
        holder: BaseViewHolder<BannerData>,
        data: BannerData,
        position: Int,
        pageSize: Int
    ) {
        (holder as? ViewBindingViewHolder<*>)?.let { viewHolder ->
            (viewHolder.viewBinding as ActivityOnboardingStep6BannerItemBinding).apply {
                // data.image is used as a drawable resource id.
                bannerImage.setImageResource(data.image)
            }
        }
    }

}
