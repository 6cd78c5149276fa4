package com.norrora.mobsmutantmcpemod.model

import androidx.annotation.Keep

/**
 * A resource as the lists show it, with its stored downloaded and unlocked state.
 */
@Keep
data class RawResourceDto(
        val images: List<String>,
        val updatedAt: String?,
        val userId: Int,
        val rewarded: Boolean,
        val name: String,
        val files: List<String>,
        val createdAt: String?,
        val id: Int,
        val category: String,
        val version: String?,
        val desc: String?,
        val downloaded: Boolean,
        val unlocked: Boolean
)
