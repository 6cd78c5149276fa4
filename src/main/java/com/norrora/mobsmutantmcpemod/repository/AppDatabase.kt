/*
 * Room database over the two entities, stored in one file. The nested Converters class turns its
 * List fields into text and back.
 */
package com.norrora.mobsmutantmcpemod.repository

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norrora.mobsmutantmcpemod.model.Resource
import com.norrora.mobsmutantmcpemod.model.ResourceProperties

/**
 * The cached list pages (resources) and the state kept per resource (resource_properties).
 */
@Database(entities = [Resource::class, ResourceProperties::class], version = 1, exportSchema = false)
@TypeConverters(AppDatabase.Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun resourceDao(): ResourceDao

    /** Image and file name lists are stored as JSON text. */
    class Converters {
        @TypeConverter
        fun fromList(list: List<String>): String = Gson().toJson(list)

        /**
         * The anonymous TypeToken keeps the List<String> element type that erasure would lose.
         * Each call creates a new Gson.
         */
        @TypeConverter
        fun toList(json: String): List<String> = Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
    }

    companion object {
        /**
         * build() does not open the file yet; Room creates resources.db on first access. Schema
         * version 1 is declared with no migrations.
         */
        fun create(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "resources.db").build()
    }
}
