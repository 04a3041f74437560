package com.welrovan.theme.font.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 字体列表实体：
 * - version：字体列表版本号
 * - fonts：全量可用字体条目
 */
@Keep
data class FontListPayload(
    @SerializedName("version") val version: String,
    @SerializedName("fonts")   val fonts: List<FontEntry>
)
