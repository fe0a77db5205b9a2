/*
 * Builds one Room database on first access, allowing main-thread queries, and exposes its station
 * DAO.
 */
package com.quarefen.tastyfood

import androidx.room.Room
import com.quarefen.tastyfood.bean.entity.StationDao

object DatabaseHelper {

    val database: AppDatabase = Room.databaseBuilder(AppContext.context(), AppDatabase::class.java, "dordavio.db")
        .allowMainThreadQueries()
        .build()

    val stationDao: StationDao = database.stationDao()

}
