package com.quarefen.tastyfood.api

/**
 * Service of [MaintenanceRetrofitClient]; the maintenance check itself goes through
 * [ApiService2.getMaintenanceInfo].
 */
interface MaintenanceService
