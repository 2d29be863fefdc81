package com.fenlania.relax.data.network.sync

// 返回类型
data class PostLocalUpdatedResponseData(
    val successVersion: Int?,
    val conflict: List<PostLocalUpdatedResponseItemData>?,
    val success: List<PostLocalUpdatedResponseItemData>? = null
)
