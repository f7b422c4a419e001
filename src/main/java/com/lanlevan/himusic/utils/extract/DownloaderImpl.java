/*
 * Runs extractor requests through one OkHttpClient: each Request's method, URL, headers and
 * optional body are copied into an OkHttp call, the call runs synchronously, and the status code
 * and whole body text come back as the extractor's Response. init is the only way to build one,
 * and the client is fixed at construction.
 */
package com.lanlevan.himusic.utils.extract;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * extractor 的网络请求, 通过 OkHttp 执行
 */
public class DownloaderImpl extends Downloader {
    private final OkHttpClient client;

    private DownloaderImpl(OkHttpClient.Builder builder) {
        client = (builder != null ? builder : new OkHttpClient.Builder()).build();
    }

    /**
     * @param builder the client's settings, or null for OkHttp's defaults
     */
    public static DownloaderImpl init(OkHttpClient.Builder builder) {
        return new DownloaderImpl(builder);
    }

    @Override
    public Response execute(Request request) throws IOException {
        // A request without data gets no body; a null media type sends the bytes with no
        // Content-Type. OkHttp rejects POST or PUT without a body, so those must carry data.
        RequestBody body = request.dataToSend() == null ? null : RequestBody.create(null, request.dataToSend());
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .method(request.httpMethod(), body)
                .url(request.url());
        // Each value of a multi-valued header is added separately, so repeated headers keep every
        // value in order.
        for (Map.Entry<String, List<String>> header : request.headers().entrySet()) {
            for (String value : header.getValue()) {
                builder.addHeader(header.getKey(), value);
            }
        }
        // execute blocks until the reply arrives; try-with-resources closes the response after its
        // body is read into a String, which frees the connection.
        try (okhttp3.Response response = client.newCall(builder.build()).execute()) {
            ResponseBody responseBody = response.body();
            // A missing body becomes an empty string rather than null.
            return new Response(response.code(), responseBody == null ? "" : responseBody.string());
        }
    }
}
