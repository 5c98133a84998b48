package call

/** The call type of the Retrofit interfaces (AppApi): Retrofit's own Call under this name. */
typealias ApiCall<T> = retrofit2.Call<T>
