/*
 * native-lib: the app's own native library (ndkAdapter/NdkAdapter.kt loads it).
 *
 * makeLogToCSV(logPath, csvPath) turns the camera's log, as the e-mail inquiry unpacks it to
 * ace3_log.bin, into the CSV it attaches. The log is a run of records, each a 4-byte little-endian
 * Unix time (UTC), a 1-byte level, a 2-byte little-endian length and that many bytes of message
 * text. The CSV has the header "time,level,message" and one line a record: the time as
 * "YYYY-MM-DD HH:MM:SS", the level as a number, the message in double quotes (a quote doubled).
 * A record cut short at the end of the file ends the log. Returns the number of records written,
 * or -1 when either file can't be opened.
 */
#include <jni.h>
#include <stdio.h>
#include <time.h>

static int convert(const char *logPath, const char *csvPath) {
    FILE *in = fopen(logPath, "rb");
    if (!in) return -1;
    FILE *out = fopen(csvPath, "w");
    if (!out) {
        fclose(in);
        return -1;
    }
    fputs("time,level,message\n", out);
    unsigned char head[7];
    int count = 0;
    while (fread(head, 1, sizeof head, in) == sizeof head) {
        time_t seconds = (time_t) (head[0] | head[1] << 8 | head[2] << 16 | (unsigned long) head[3] << 24);
        unsigned length = head[5] | head[6] << 8;
        char message[65536];
        if (fread(message, 1, length, in) != length) break;
        char when[20];
        struct tm utc;
        strftime(when, sizeof when, "%Y-%m-%d %H:%M:%S", gmtime_r(&seconds, &utc));
        fprintf(out, "%s,%u,\"", when, head[4]);
        for (unsigned i = 0; i < length; i++) {
            if (message[i] == '"') fputc('"', out);
            fputc(message[i], out);
        }
        fputs("\"\n", out);
        count++;
    }
    fclose(in);
    fclose(out);
    return count;
}

JNIEXPORT jint JNICALL
Java_com_torvatec_ace3_ndkAdapter_NdkAdapter_makeLogToCSV(JNIEnv *env, jobject thiz, jstring logPath, jstring csvPath) {
    const char *log = (*env)->GetStringUTFChars(env, logPath, NULL);
    const char *csv = (*env)->GetStringUTFChars(env, csvPath, NULL);
    int count = convert(log, csv);
    (*env)->ReleaseStringUTFChars(env, logPath, log);
    (*env)->ReleaseStringUTFChars(env, csvPath, csv);
    return count;
}
