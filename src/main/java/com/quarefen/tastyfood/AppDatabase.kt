package com.quarefen.tastyfood

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quarefen.tastyfood.bean.entity.StationDao

/**
 * The app's Room database ("dordavio.db", opened by DatabaseHelper), with the one DAO DatabaseHelper
 * asks for. No code names a table of it, so it declares no entity.
 *
 * Room's annotation processor does not run in this build, so no AppDatabase_Impl is generated:
 * this class and StationDao compile, but Room.databaseBuilder(...).build() in DatabaseHelper throws
 * ("AppDatabase_Impl does not exist") when DatabaseHelper is first touched. Nothing in the app
 * touches it.
 */
@Database(version = 1)
abstract class AppDatabase : RoomDatabase() {

    abstract fun stationDao(): StationDao
}
