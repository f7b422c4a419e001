package org.schabi.newpipe.extractor.downloader;

import java.io.IOException;

/**
 * Stand-in for the extractor's Downloader (not served by Maven Central): the app fills in how a
 * request is executed.
 */
public abstract class Downloader {

    public abstract Response execute(Request request) throws IOException;
}
