/*
 * File helpers for two jobs: exporting a cached file into the public Downloads/<application id>
 * folder, and keeping lyric text in files named by the MD5 of a key. handleWriteExternalStorage
 * builds the target name from the song's media id and returns at once if that file already exists.
 * Otherwise it copies on a new thread, writing by path before Android 10 and through a MediaStore
 * insert from Android 10 on, with copySandFileToExternalUri doing the byte copy. writeFile,
 * readFile and delFile all hash their key the same way, so the same dir and key always reach the
 * same file.
 */
package com.lanlevan.himusic.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.lanlevan.himusic.BuildConfig;
import com.lanlevan.himusic.bean.db.SongData;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtils {

    /**
     * onSuccess runs on the caller's thread when the export already exists and on a worker thread
     * otherwise; onFail runs only on the worker, so UI work inside either must be posted to the
     * main thread.
     */
    public interface OnWriteExternalStorageListener {
        void onSuccess(String realPath, SongData localMusicVO);

        void onFail();

    }

    /**
     * Does nothing when the path is absent; the result of delete is ignored.
     */
    public static void deleteLocalFile(String localFile) {
        File file = new File(localFile);
        if (file.exists()) {
            file.delete();
        }
    }
    /**
     * True only for strings starting with the MediaStore external video content URI; null or empty
     * input gives false.
     */
    public static boolean isLocalPath(String path) {
        return !TextUtils.isEmpty(path) && path.startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString());

    }

    public static void handleWriteExternalStorage(SongData localMusicVO, Activity activity, File sandFile, OnWriteExternalStorageListener onWriteExternalStorageListener) {
        String sandFileName = sandFile.getName(); //获取到沙盒文件
        // The suffix keeps its dot, e.g. ".mp3"; a cache name with no dot makes lastIndexOf return
        // -1, and substring then throws.
        String suffix = sandFileName.substring(sandFileName.lastIndexOf(".")); //拿到沙盒后缀名 .mp3 .jpeg

        String endFileName = localMusicVO.getMediaId() + suffix; //组件新的文件名称
        // Example: media id 42 with cache file "a.mp3" gives "/com.lanlevan.himusic.us/42.mp3"
        // under the public Downloads folder.
        String filesUrl = File.separator + BuildConfig.APPLICATION_ID + File.separator + endFileName;//生成相对路径


        // endUrl is the absolute path handed to onSuccess in both branches, including the Android
        // 10 branch that writes through a content URI.
        String endUrl = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + filesUrl;

        File realFile = new File(endUrl); //生成本地完结文件

        // An existing export counts as success and skips the copy, so a newer cache file is never
        // re-exported under the same media id.
        if (realFile.exists()) {
            onWriteExternalStorageListener.onSuccess(endUrl, localMusicVO);
            return; //如果完成好的文件存在，那么callback 回执给代表 真实下载
        }
        // The copy runs off the calling thread, and the method returns before the copy finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Uri uri;
                // Before Android 10 the target is addressed by path under getDownDirs, which
                // creates Downloads if needed. From Android 10 on, a MediaStore row with the same
                // display name and relative path is inserted and its URI becomes the target.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    //生成一个外部存储的uri
                    File downDirs = FileUtils.getDownDirs(); // 系统下载
                    File file = new File(downDirs + filesUrl);
                    file.getParentFile().mkdirs(); // Download/<application id> may not exist yet
                    uri = Uri.fromFile(file);
                } else { //android 10
                    ContentResolver contentResolver = activity.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, endFileName);
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + BuildConfig.APPLICATION_ID);
                    final Uri collection = MediaStore.Files.getContentUri("external");
                    uri = contentResolver.insert(collection, contentValues);
                }
                if (copySandFileToExternalUri(activity, sandFile.getAbsolutePath(), uri)) {
                    onWriteExternalStorageListener.onSuccess(endUrl, localMusicVO);
                } else {
                    onWriteExternalStorageListener.onFail();
                }
            }
        }).start();


    }

    /**
     * Copies the file at path into outUri in 1024-byte chunks and returns true once the loop ends;
     * a missing source, any exception or any error gives false.
     */
    public static boolean copySandFileToExternalUri(Context context, String path, Uri outUri) {
        //获取第一个参数
        ContentResolver contentResolver = context.getContentResolver();
        OutputStream outputStream = null;
        FileInputStream inputStream = null;
        try {
            // The target is opened before the source is checked, so it can be left empty when the
            // source file is missing.
            outputStream = contentResolver.openOutputStream(outUri);
            File file = new File(path);
            if (file.exists()) {
                inputStream = new FileInputStream(file);
                byte[] bytes = new byte[1024];
                int read = -1;
                while ((read = inputStream.read(bytes)) != -1) {
                    outputStream.write(bytes, 0, read);
                    outputStream.flush();
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            LogUtils.e("11", "copy SandFile To ExternalUri. e = " + e.toString());
            return false;
        } catch (Throwable e) {
            return false;
        } finally {    //关闭各类资源
            // Both streams are closed here on every path; a close failure is only logged and does
            // not change the returned value.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                LogUtils.d("22", " input stream and output stream close successful.");
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("33", " input stream and output stream close fail. e = " + e.toString());
            }
        }
    }

    /**
     * Creates the public Downloads folder if it is absent; the mkdirs result is not checked.
     */
    public static File getDownDirs() {
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    /**
     * Writes result to <dir>/<MD5 of lyricLink>.txt, replacing any earlier content because
     * FileWriter truncates the file; IO errors are printed and swallowed.
     */
    public static void writeFile(String dir, String lyricLink, String result) {
        File file = new File(dir, MD5Utils.getMD5(lyricLink) + ".txt");
        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            BufferedWriter bw = new BufferedWriter(new FileWriter(file));
            bw.write(result);
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the file writeFile made for the same dir and key; name is hashed, not used as the
     * file name itself.
     */
    public static void delFile(String dir, String name) {
        File file = new File(dir, MD5Utils.getMD5(name) + ".txt");
        if (!file.exists()) {
            return;
        }
        file.delete();
    }

    /**
     * Returns "" for a missing file, an empty file or a read error, so callers cannot tell these
     * apart. For example, stored text "a\nb\n" comes back as "a\nb", because the last line
     * terminator is not restored.
     */
    public static String readFile(String dir, String lyricLink) {
        File file = new File(dir, MD5Utils.getMD5(lyricLink) + ".txt");
        if (!file.exists()) {
            return "";
        }
        String line = "";
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            StringBuilder result = new StringBuilder();
            // readLine drops line terminators, so the lines are joined again with "\n".
            String separator = "";
            while ((line = reader.readLine()) != null) {
                result.append(separator).append(line);
                separator = "\n";
            }
            return result.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
}
