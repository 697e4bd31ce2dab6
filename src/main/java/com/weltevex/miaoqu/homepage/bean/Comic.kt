package com.weltevex.miaoqu.homepage.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 漫画数据，所有字段都是直接显示的文本
 */
@Parcelize
data class Comic(
    val coverUrl: String,
    val title: String,
    val desc: String = "",
    val status: String,
    val updateInfo: String,
    val views: String,
    val score: String,
    val author: String = "",
    val category: String = "",
    val updateTime: String = "",
    val fullDesc: String = "",
    val tags: List<String> = emptyList()
) : Parcelable
