/*
 * Holds one banner item's view binding, giving the banner adapter direct access to its views.
 */
package com.fenlania.relax.activity.onboarding

import com.fenlania.relax.databinding.ActivityOnboardingStep6BannerItemBinding
import com.zhpan.bannerview.BaseViewHolder

class ViewBindingViewHolder(
    var viewBinding: ActivityOnboardingStep6BannerItemBinding
) : BaseViewHolder<BannerData>(viewBinding.root)
