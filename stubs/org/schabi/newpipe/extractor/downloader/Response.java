package org.schabi.newpipe.extractor.downloader;

/**
 * Stand-in for the extractor's Response (not served by Maven Central): status code and body.
 */
public class Response {
    private final int responseCode;
    private final String responseBody;

    public Response(int responseCode, String responseBody) {
        this.responseCode = responseCode;
        this.responseBody = responseBody;
    }

    public int responseCode() {
        return responseCode;
    }

    public String responseBody() {
        return responseBody;
    }
}
