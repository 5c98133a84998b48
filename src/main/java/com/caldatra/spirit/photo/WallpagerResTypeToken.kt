/*
 * Gson TypeToken for deserializing JSON into a nullable WallpagerVerticalRes.
 */
package com.caldatra.spirit.photo

import com.caldatra.base.bean.wall.WallpagerVerticalRes
import com.google.gson.reflect.TypeToken

class WallpagerResTypeToken : TypeToken<WallpagerVerticalRes?>()
