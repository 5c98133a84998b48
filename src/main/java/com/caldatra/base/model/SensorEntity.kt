/*
 * A Serializable holder for one sensor entry's fields, plus a pinYinName that is set after
 * construction.
 */
package com.caldatra.base.model

import java.io.Serializable

class SensorEntity(var id:Int,var resourceId:Int,var name:String,var aroute:String?=null,var direction:Int,var visible:Int,var helpPath:String,var cloud:Int,var setting:Int,var info:String):Serializable{

    var pinYinName:String?=null
}
