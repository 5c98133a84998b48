/*
 * Gson TypeToken for deserializing JSON into a nullable ArrayList of VerticalBean items.
 */
package com.caldatra.spirit.photo

import com.caldatra.base.bean.wall.WallpagerVerticalRes
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class VerticalBeanListTypeToken : TypeToken<ArrayList<WallpagerVerticalRes.VerticalBean>?>()
