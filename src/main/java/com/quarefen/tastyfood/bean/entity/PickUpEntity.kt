package com.quarefen.tastyfood.bean.entity

import com.quarefen.tastyfood.bean.PickUpBean

/**
 * A list of pick-ups as the server answers it, one PickUpBean each.
 */
class PickUpEntity : ArrayList<PickUpBean>()
