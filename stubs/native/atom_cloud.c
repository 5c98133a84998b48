/*
 * Stand-in for the native verifier library "atom-cloud" (com.caldatra.verify.VerifyUtil), which
 * can't be had here. It always refuses: no token, no MD5, no verify code, every check false.
 */
#include <jni.h>

static jstring refused(JNIEnv *env) { return (*env)->NewStringUTF(env, ""); }

JNIEXPORT jboolean JNICALL Java_com_caldatra_verify_VerifyUtil_checkCodeFromC(
    JNIEnv *env, jobject self, jobject context, jstring packageName, jstring versionCode) {
  return JNI_FALSE;
}

JNIEXPORT jstring JNICALL Java_com_caldatra_verify_VerifyUtil_getTokenFromC(
    JNIEnv *env, jobject self, jobject context, jstring userId, jstring packageName, jstring versionCode) {
  return refused(env);
}

JNIEXPORT jstring JNICALL Java_com_caldatra_verify_VerifyUtil_getMd5FromC(
    JNIEnv *env, jobject self, jobject context, jstring packageName, jstring versionCode) {
  return refused(env);
}

JNIEXPORT jstring JNICALL Java_com_caldatra_verify_VerifyUtil_getDexFromC(
    JNIEnv *env, jobject self, jobject context, jstring packageName, jstring versionCode) {
  return refused(env);
}

JNIEXPORT jstring JNICALL Java_com_caldatra_verify_VerifyUtil_getVerifyCodeFromC(
    JNIEnv *env, jobject self, jobject context, jstring packageName, jstring versionCode) {
  return refused(env);
}

JNIEXPORT jboolean JNICALL Java_com_caldatra_verify_VerifyUtil_checkApkMd5(
    JNIEnv *env, jobject self, jobject context, jstring packageName, jstring versionCode) {
  return JNI_FALSE;
}
