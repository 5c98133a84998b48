/*
 * Gson type token for the outer album response as a string-keyed map.
 */
package com.caldatra.spirit.photo

import com.google.gson.reflect.TypeToken

internal class AlbumMapTypeToken : TypeToken<HashMap<String?, Any?>?>()
