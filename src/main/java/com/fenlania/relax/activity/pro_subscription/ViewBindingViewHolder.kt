/*
 * Holds the review item's binding so the banner adapter can reach its views.
 */
package com.fenlania.relax.activity.pro_subscription

import com.fenlania.relax.databinding.ActivityProSubscriptionReviewItemBinding
import com.zhpan.bannerview.BaseViewHolder

class ViewBindingViewHolder(
    var viewBinding: ActivityProSubscriptionReviewItemBinding
) : BaseViewHolder<ReviewBannerData>(viewBinding.root)
