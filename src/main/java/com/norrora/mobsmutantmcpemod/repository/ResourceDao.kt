/*
 * Reads and writes the cache and the per-resource state. The paging query joins each cached row
 * with its properties row. The mediator replaces or clears a category's rows. Each setter first
 * makes sure a properties row exists and then updates it, inside one transaction.
 */
package com.norrora.mobsmutantmcpemod.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.norrora.mobsmutantmcpemod.model.RawResourceDto
import com.norrora.mobsmutantmcpemod.model.Resource
import com.norrora.mobsmutantmcpemod.model.ResourceProperties

@Dao
abstract class ResourceDao {

    /** One category's cached resources in server order, with their stored state. */
    @Query(
        "SELECT r.images, r.updatedAt, r.userId, r.rewarded, r.name, r.files, r.createdAt, r.id, r.category, " +
            "r.version, r.`desc`, IFNULL(p.downloaded, 0) AS downloaded, IFNULL(p.unlocked, 0) AS unlocked " +
            "FROM resources r LEFT JOIN resource_properties p ON p.id = r.id " +
            "WHERE r.category = :category ORDER BY r.page, r.position"
    )
    /**
     * The LEFT JOIN keeps resources that have no properties row, and IFNULL turns their missing
     * flags into 0 (false). Ordering by page, then position, restores server order: page 2
     * position 0 follows page 1 position 19. Room invalidates the source when either table
     * changes.
     */
    abstract fun pagingSource(category: String): PagingSource<Int, RawResourceDto>

    /**
     * REPLACE lets a re-fetched resource overwrite its row by id, including its new page and
     * position.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(resources: List<Resource>)

    /**
     * Deletes only cached list rows; resource_properties stays as it is, so stored state survives
     * a refresh.
     */
    @Query("DELETE FROM resources WHERE category = :category")
    abstract suspend fun clear(category: String)

    /**
     * IGNORE keeps any existing row, so inserting a default never resets stored flags or
     * localPath.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract suspend fun addProperties(properties: ResourceProperties)

    @Query("UPDATE resource_properties SET unlocked = :unlocked WHERE id = :id")
    protected abstract suspend fun updateUnlocked(id: Int, unlocked: Boolean)

    /**
     * Only sets downloaded to 1; no query in this class sets it back to 0.
     */
    @Query("UPDATE resource_properties SET downloaded = 1, localPath = :localPath WHERE id = :id")
    protected abstract suspend fun updateDownloaded(id: Int, localPath: String)

    @Query("SELECT * FROM resource_properties WHERE id = :id")
    protected abstract fun properties(id: Int): LiveData<ResourceProperties?>

    /**
     * Neither suspend nor LiveData, so it runs on the calling thread, and Room rejects main-thread
     * queries unless told to allow them.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM resources WHERE category = :category AND id = :id)")
    abstract fun fetch(category: String, id: Int): Boolean

    /**
     * The insert and the update commit together or not at all.
     */
    @Transaction
    open suspend fun setUnlocked(id: Int, unlocked: Boolean) {
        // Inserts a row with empty category and rewarded false only when none exists, so the
        // update below changes unlocked and nothing else.
        addProperties(ResourceProperties(id, "", false))
        updateUnlocked(id, unlocked)
    }

    @Transaction
    open suspend fun setDownloaded(properties: ResourceProperties, localPath: String) {
        // If a row already exists, the passed category and rewarded values are dropped by IGNORE,
        // but downloaded and localPath are still written below.
        addProperties(properties)
        updateDownloaded(properties.id, localPath)
    }

    /** A resource's stored state; one with nothing stored yet is neither unlocked nor downloaded. */
    fun observeProperties(id: Int): LiveData<ResourceProperties> =
        properties(id).map { it ?: ResourceProperties(id, "", false) }
}
