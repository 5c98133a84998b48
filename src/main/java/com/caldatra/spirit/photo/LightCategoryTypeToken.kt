/*
 * Gson type token naming LightCategoryRes for the light category payload.
 */
package com.caldatra.spirit.photo

import com.caldatra.base.bean.wall.LightCategoryRes
import com.google.gson.reflect.TypeToken

class LightCategoryTypeToken : TypeToken<LightCategoryRes>()
