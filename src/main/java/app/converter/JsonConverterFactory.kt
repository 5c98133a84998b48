package app.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/** Reads a response body as its raw text for String, or as JSON (Gson) for any other type. */
class JsonConverterFactory private constructor() : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        // Only exactly String is kept as raw text, even when the body is JSON.
        if (type == String::class.java) {
            return Converter<ResponseBody, String> { body -> body.string() }
        }
        val adapter = Gson().getAdapter(TypeToken.get(type))
        // use closes the stream, and the body with it, once one value is read.
        return Converter<ResponseBody, Any> { body -> body.charStream().use { adapter.fromJson(it) } }
    }

    companion object {
        @JvmStatic
        fun create(): JsonConverterFactory = JsonConverterFactory()
    }
}
