package com.fenlania.relax.data.network.sync

// 返回结构
data class GetUpdatedSinceServerVersionResponseData(
    val accountServerVersion: Int,
    val data: List<EntityResource>,
    val deleted: List<DeletedResource>? = null
)
