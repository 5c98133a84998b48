package com.caldatra.spirit.photo

import com.google.gson.reflect.TypeToken

/**
 * Captures the generic map type for Gson, which erasure would otherwise lose.
 */
internal class WallMapTypeToken : TypeToken<HashMap<String?, Any?>?>()
