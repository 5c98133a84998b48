/*
 * Gson type token for the album response's "res" object as a map.
 */
package com.caldatra.spirit.photo

import com.google.gson.reflect.TypeToken

internal class AlbumResMapTypeToken : TypeToken<HashMap<String?, Any?>?>()
