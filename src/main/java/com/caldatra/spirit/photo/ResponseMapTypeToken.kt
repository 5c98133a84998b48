/*
 * Gson TypeToken for deserializing JSON into a String-to-Any HashMap.
 */
package com.caldatra.spirit.photo

import com.google.gson.reflect.TypeToken

class ResponseMapTypeToken : TypeToken<HashMap<String, Any>>()
