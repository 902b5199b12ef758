/*
 * Stand-in for the game's native library: the two native methods that the Java side declares.
 * The game itself (its C++ side on cocos2d-x) is not here.
 */
#include <jni.h>
#include <stdio.h>

/* The app's files directory with a trailing "/", as callers append the file name directly. */
JNIEXPORT jstring JNICALL
Java_com_peltevan_runshoot_egame_RunShootActivity_getShareFilePath(JNIEnv *env, jobject thiz)
{
	jclass contextClass = (*env)->GetObjectClass(env, thiz);
	jmethodID getFilesDir = (*env)->GetMethodID(env, contextClass, "getFilesDir", "()Ljava/io/File;");
	jobject dir = (*env)->CallObjectMethod(env, thiz, getFilesDir);
	jclass fileClass = (*env)->GetObjectClass(env, dir);
	jmethodID getAbsolutePath = (*env)->GetMethodID(env, fileClass, "getAbsolutePath", "()Ljava/lang/String;");
	jstring path = (*env)->CallObjectMethod(env, dir, getAbsolutePath);
	const char *chars = (*env)->GetStringUTFChars(env, path, NULL);
	char buffer[4096];
	snprintf(buffer, sizeof buffer, "%s/", chars);
	(*env)->ReleaseStringUTFChars(env, path, chars);
	return (*env)->NewStringUTF(env, buffer);
}

/* Prints the pay result to the process's standard output (System.out). */
JNIEXPORT void JNICALL
Java_com_peltevan_runshoot_egame_RsHelper_nativePayResult(JNIEnv *env, jclass clazz, jstring alias, jint result)
{
	const char *chars = (*env)->GetStringUTFChars(env, alias, NULL);
	char buffer[1024];
	snprintf(buffer, sizeof buffer, "nativePayResult %s %d", chars, (int) result);
	(*env)->ReleaseStringUTFChars(env, alias, chars);
	jclass systemClass = (*env)->FindClass(env, "java/lang/System");
	jfieldID outField = (*env)->GetStaticFieldID(env, systemClass, "out", "Ljava/io/PrintStream;");
	jobject out = (*env)->GetStaticObjectField(env, systemClass, outField);
	jclass printStreamClass = (*env)->GetObjectClass(env, out);
	jmethodID println = (*env)->GetMethodID(env, printStreamClass, "println", "(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, buffer));
}
