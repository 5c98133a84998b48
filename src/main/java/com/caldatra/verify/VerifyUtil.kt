/*
 * Declares native methods backed by the atom-cloud library, each taking a Context, a package name
 * and a version code.
 */
package com.caldatra.verify

import android.content.Context

class VerifyUtil {
    external fun checkCodeFromC(context: Context, packageName: String, versionCode: String): Boolean

    external fun getTokenFromC(
        context: Context,
        userId: String,
        packageName: String,
        versionCode: String
    ): String

    external fun getMd5FromC(context: Context, packageName: String, versionCode: String): String
    external fun getDexFromC(context: Context, packageName: String, versionCode: String): String
    external fun getVerifyCodeFromC(context: Context, packageName: String, versionCode: String): String

    external fun checkApkMd5(context: Context, packageName: String, versionCode: String): Boolean

    companion object {
        /**
         * A companion object is initialized with its outer class, so the library is loaded before
         * any external method here can be called.
         */
        init {
            System.loadLibrary("atom-cloud")
        }
    }
}
