/*
 * Drives FileUtils through its export, path, delete and lyric-cache helpers and checks
 * AppPlatformUtils' flavour settings. export wraps the callback-based handleWriteExternalStorage
 * in a future so each test can wait for the outcome and see which thread delivered it. Exports
 * land as the media id plus .mp3 in an APPLICATION_ID folder under public Downloads, through
 * MediaStore on Android 10 and later and by file path below that. A target that already exists is
 * answered at once on the caller's thread; a copy that cannot read its source reports failure.
 */
package com.lanlevan.himusic.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.lanlevan.himusic.BuildConfig;
import com.lanlevan.himusic.api.Constant;
import com.lanlevan.himusic.bean.db.SongData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** What the listener was told, and on which thread. */
    private static class Outcome {
        /**
         * null means onFail was called.
         */
        final String path;
        /**
         * The thread that ran the callback, used to tell a background copy from an immediate
         * answer.
         */
        final Thread thread;

        Outcome(String path) {
            this.path = path;
            this.thread = Thread.currentThread();
        }
    }

    /**
     * Runs one export and waits up to 10 seconds for either callback; the future accepts a
     * callback from any thread, and if none fires, get throws TimeoutException.
     */
    private static Outcome export(Activity activity, String mediaId, File sandFile) throws Exception {
        SongData song = new SongData();
        song.setMediaId(mediaId);
        CompletableFuture<Outcome> outcome = new CompletableFuture<>();
        FileUtils.handleWriteExternalStorage(song, activity, sandFile, new FileUtils.OnWriteExternalStorageListener() {
            @Override
            public void onSuccess(String realPath, SongData localMusicVO) {
                // The listener must get back the same SongData object that was passed in.
                assertSame(song, localMusicVO);
                outcome.complete(new Outcome(realPath));
            }

            @Override
            public void onFail() {
                outcome.complete(new Outcome(null));
            }
        });
        return outcome.get(10, TimeUnit.SECONDS);
    }

    /**
     * Public Downloads folder; exports go into its APPLICATION_ID subfolder.
     */
    private static File downloads() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    @Test
    public void exportCopiesTheSandboxFileThroughMediaStore() throws Exception {
        // A resumed activity supplies the content resolver and context the export uses.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        byte[] song = "ID3 song bytes".getBytes(StandardCharsets.UTF_8);
        File sandFile = tmp.newFile("cache.mp3");
        Files.write(sandFile.toPath(), song);

        // Media id 42 gives 42.mp3, and the callback comes on another thread because the copy runs
        // in the background.
        Outcome outcome = export(activity, "42", sandFile);
        assertEquals(downloads() + "/" + BuildConfig.APPLICATION_ID + "/42.mp3", outcome.path);
        assertNotEquals(Thread.currentThread(), outcome.thread);

        // Looks up the MediaStore row by display name to check its relative path and the bytes the
        // export wrote.
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.RELATIVE_PATH},
                MediaStore.MediaColumns.DISPLAY_NAME + "=?", new String[]{"42.mp3"}, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(Environment.DIRECTORY_DOWNLOADS + "/" + BuildConfig.APPLICATION_ID, cursor.getString(1));
            try (InputStream in = activity.getContentResolver().openInputStream(
                    ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), cursor.getLong(0)))) {
                assertArrayEquals(song, in.readAllBytes());
            }
        }

        // Below Android 10 the file is written by path, into a subfolder that does not exist yet.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set to Android 9 to force the by-path branch, and restored in finally so
        // later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            Outcome byPath = export(activity, "43", sandFile);
            assertEquals(downloads() + "/" + BuildConfig.APPLICATION_ID + "/43.mp3", byPath.path);
            // Bytes read straight from the returned path must match the source.
            assertArrayEquals(song, Files.readAllBytes(new File(byPath.path).toPath()));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void exportOfAnExistingTargetSucceedsAtOnceAndAFailedCopyFails() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Creating 7.mp3 beforehand makes the export's target already exist.
        File target = new File(downloads(), BuildConfig.APPLICATION_ID + "/7.mp3");
        assertTrue(target.getParentFile().mkdirs() && target.createNewFile());

        Outcome existing = export(activity, "7", tmp.newFile("cache.mp3"));
        assertEquals(target.getAbsolutePath(), existing.path);
        // An existing target is reported synchronously on the calling thread, with no copy.
        assertSame(Thread.currentThread(), existing.thread);

        // A directory cannot be read as a file, so the copy fails.
        assertNull(export(activity, "8", tmp.newFolder("broken.mp3")).path);
    }

    @Test
    public void isLocalPathKnowsOnlyExternalVideoContentUris() {
        // Only strings under the external video content URI count as local; a plain file path,
        // null and empty all give false.
        assertTrue(FileUtils.isLocalPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/12"));
        assertFalse(FileUtils.isLocalPath("/sdcard/Music/a.mp3"));
        assertFalse(FileUtils.isLocalPath(null));
        assertFalse(FileUtils.isLocalPath(""));
    }

    @Test
    public void deleteLocalFileRemovesItAndIgnoresAMissingPath() throws Exception {
        File file = tmp.newFile("song.mp3");
        FileUtils.deleteLocalFile(file.getPath());
        assertFalse(file.exists());
        // Deleting a path that is already gone must not throw.
        FileUtils.deleteLocalFile(file.getPath());
    }

    @Test
    public void lyricCacheGivesBackWhatWasWrittenLast() throws Exception {
        String dir = tmp.getRoot().getPath();
        String link = "https://lyrics.example/1";
        // A link with no cache file reads as an empty string.
        assertEquals("", FileUtils.readFile(dir, link));

        FileUtils.writeFile(dir, link, "first");
        // The second write replaces the first, and newlines, including a blank line, survive the
        // round trip.
        FileUtils.writeFile(dir, link, "[00:01]line one\n\n[00:02]line two");
        assertEquals("[00:01]line one\n\n[00:02]line two", FileUtils.readFile(dir, link));
        // The cache file name is fixed here, so changing how FileUtils names files from the link
        // breaks this check.
        assertTrue(new File(dir, "c067b0ae394426fbc24baa5afb6fdb22.txt").exists());

        // After delFile the read falls back to the empty string.
        FileUtils.delFile(dir, link);
        assertEquals("", FileUtils.readFile(dir, link));
    }

    @Test
    public void flavourConfigFollowsTheDarkStyleFlag() {
        // getMainTopIcon is true with nothing stored and false once dark is stored as false, so it
        // follows AppStyleUtils.isIsDark.
        assertTrue(AppPlatformUtils.getMainTopIcon());
        AppStyleUtils.getInstance().setIsDark(false);
        assertFalse(AppPlatformUtils.getMainTopIcon());

        // The app icon resource must resolve to a drawable; this flavour uses the US theme and
        // supports Google login.
        assertNotNull(RuntimeEnvironment.getApplication().getDrawable(AppPlatformUtils.getAppIcon()));
        assertEquals(Constant.AppThemeType.TYPE_US, AppPlatformUtils.getAppDefaultTheme());
        assertTrue(AppPlatformUtils.isSupportGoogleLogin());
    }
}
