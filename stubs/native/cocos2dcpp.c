/* Stand-in for the game engine's native library (libcocos2dcpp): implements NativeBridge's natives,
 * printing each call and recording it in com.wellelin.moon.NativeCalls. */
#include <jni.h>
#include <stdio.h>

static void record(JNIEnv *env, const char *call) {
    printf("[native] %s\n", call);
    fflush(stdout);
    jclass cls = (*env)->FindClass(env, "com/wellelin/moon/NativeCalls");
    if (cls == NULL) {
        (*env)->ExceptionClear(env);
        return;
    }
    jmethodID m = (*env)->GetStaticMethodID(env, cls, "record", "(Ljava/lang/String;)V");
    if (m != NULL) {
        (*env)->CallStaticVoidMethod(env, cls, m, (*env)->NewStringUTF(env, call));
    }
}

#define CALL(...) do { char b[1024]; snprintf(b, sizeof b, __VA_ARGS__); record(env, b); } while (0)
#define FN(name) JNIEXPORT void JNICALL Java_com_wellelin_moon_NativeBridge_##name

FN(downloadFinished)(JNIEnv *env, jclass c, jint num) { CALL("downloadFinished(%d)", num); }
FN(onEvent_1bonusGem)(JNIEnv *env, jclass c, jint num, jint trigger) { CALL("onEvent_bonusGem(%d,%d)", num, trigger); }
JNIEXPORT jboolean JNICALL Java_com_wellelin_moon_NativeBridge_onBackKeyPressed(JNIEnv *env, jclass c) {
    CALL("onBackKeyPressed()");
    return JNI_TRUE;
}
FN(nativeShowAdPrompt)(JNIEnv *env, jclass c) { CALL("nativeShowAdPrompt()"); }
FN(nativeAdPromptCount)(JNIEnv *env, jclass c, jint n) { CALL("nativeAdPromptCount(%d)", n); }
FN(nativeMaxAdPromptNum)(JNIEnv *env, jclass c, jint n) { CALL("nativeMaxAdPromptNum(%d)", n); }
FN(nativeOnShareSuccess)(JNIEnv *env, jclass c) { CALL("nativeOnShareSuccess()"); }
FN(nativeOnLoginSuccess)(JNIEnv *env, jclass c) { CALL("nativeOnLoginSuccess()"); }
FN(nativeOnUserIconChange)(JNIEnv *env, jclass c) { CALL("nativeOnUserIconChange()"); }
FN(nativeOnUserFriendNumCallback)(JNIEnv *env, jclass c, jint all, jint game) {
    CALL("nativeOnUserFriendNumCallback(%d,%d)", all, game);
}
FN(nativeDoJoinFile)(JNIEnv *env, jclass c, jstring a, jstring b, jstring t, jstring n, jstring p) {
    jstring s[5] = { a, b, t, n, p };
    const char *v[5];
    for (int i = 0; i < 5; i++) v[i] = s[i] ? (*env)->GetStringUTFChars(env, s[i], NULL) : "null";
    CALL("nativeDoJoinFile(%s,%s,%s,%s,%s)", v[0], v[1], v[2], v[3], v[4]);
    for (int i = 0; i < 5; i++) if (s[i]) (*env)->ReleaseStringUTFChars(env, s[i], v[i]);
}
FN(nativeSetFlappyCountdownSce)(JNIEnv *env, jclass c, jint sec) { CALL("nativeSetFlappyCountdownSce(%d)", sec); }
FN(nativeClearBuffer)(JNIEnv *env, jclass c) { CALL("nativeClearBuffer()"); }
