/*
 * Lets Gson recover the full list element type when the cached image JSON is read back.
 */
package com.caldatra.spirit.normal.image

import com.caldatra.base.bean.XjhImage
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class XjhImageListToken : TypeToken<ArrayList<XjhImage?>?>()
