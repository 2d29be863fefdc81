/*
 * Fills the review banner pages with review texts. Each page inflates the layout from getLayoutId
 * and is wrapped in a ViewBindingViewHolder. bindData then copies the title, description and user
 * name from ReviewBannerData into that binding.
 */
package com.fenlania.relax.activity.pro_subscription

import android.view.View
import android.view.ViewGroup
import com.fenlania.relax.R
import com.fenlania.relax.databinding.ActivityProSubscriptionReviewItemBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ReviewBannerAdapter : BaseBannerAdapter<ReviewBannerData>() {
    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<ReviewBannerData> {
        return ViewBindingViewHolder(ActivityProSubscriptionReviewItemBinding.bind(itemView))
    }

    override fun bindData(
        holder: BaseViewHolder<ReviewBannerData>,
        data: ReviewBannerData,
        position: Int,
        pageSize: Int
    ) {
        // Holders of any other type are left unbound.
        if (holder is ViewBindingViewHolder) {
            holder.viewBinding.title.setText(data.title)
            holder.viewBinding.desc.setText(data.description)
            holder.viewBinding.userName.setText(data.userName)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        // Every view type uses the same layout, and createViewHolder binds it.
        return R.layout.activity_pro_subscription_review_item
    }

}
