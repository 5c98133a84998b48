/*
 * Gson TypeToken for HashMap<String, Any>, used to parse the top-level response body.
 */
package com.caldatra.spirit.photo

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<HashMap<String, Any>>()
