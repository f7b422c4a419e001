package com.lanlevan.himusic.bean.db;

/**
 * 歌曲
 */
public class SongData {
    /**
     * 媒体 id, 如视频 id; 导出文件以它命名
     */
    private String mediaId;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }
}
