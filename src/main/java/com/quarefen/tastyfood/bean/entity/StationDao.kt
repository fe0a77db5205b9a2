package com.quarefen.tastyfood.bean.entity

import androidx.room.Dao

/**
 * The stations' DAO of AppDatabase. DatabaseHelper hands it out, and no code queries it, so it
 * declares no query. Its implementation would come from Room's annotation processor, which this
 * build does not run (see AppDatabase).
 */
@Dao
interface StationDao
