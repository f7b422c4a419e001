package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.downloader.Downloader;

/**
 * Stand-in for the NewPipe Extractor entry point (not served by Maven Central): it keeps the
 * downloader that the extractor fetches through.
 */
public final class NewPipe {
    private static Downloader downloader;

    private NewPipe() {
    }

    public static void init(Downloader d) {
        downloader = d;
    }

    public static Downloader getDownloader() {
        return downloader;
    }
}
