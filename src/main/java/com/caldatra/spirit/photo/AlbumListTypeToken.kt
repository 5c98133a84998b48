/*
 * Lets Gson deserialize a JSON array into ArrayList<AlbumBean?> by capturing the generic type.
 */
package com.caldatra.spirit.photo

import com.caldatra.base.bean.wall.AlbumWallPagerRes.AlbumBean
import com.google.gson.reflect.TypeToken

internal class AlbumListTypeToken : TypeToken<ArrayList<AlbumBean?>?>()
