/* Stand-in for the native CAD engine libmxdrawobj: remembers the file it was given to open, draws nothing. */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static char *current;

JNIEXPORT void JNICALL Java_com_LandaRex_MxFunction_addSearchPaths(JNIEnv *env, jclass cls, jstring path)
{
}

JNIEXPORT void JNICALL Java_com_LandaRex_MxFunction_openFile(JNIEnv *env, jclass cls, jstring path)
{
    free(current);
    current = NULL;
    if (path != NULL) {
        const char *s = (*env)->GetStringUTFChars(env, path, NULL);
        current = strdup(s);
        (*env)->ReleaseStringUTFChars(env, path, s);
    }
}

JNIEXPORT jstring JNICALL Java_com_LandaRex_MxFunction_currentFileName(JNIEnv *env, jclass cls)
{
    return (*env)->NewStringUTF(env, current ? current : "");
}
