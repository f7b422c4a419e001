/*
 * Holds app-wide constants: the server base URL and backend config keys copied from the generated
 * build values, notification and animation settings, shared-element transition names, and groups
 * of numeric or string codes. Each nested class pairs its codes with an IntDef or StringDef
 * annotation, named Type or, for languages, Lang. A parameter marked with that annotation is
 * checked by Android lint to take only the listed values. The codes are plain ints or strings, so
 * at run time nothing stops an unlisted value; they carry meaning only where other code compares
 * against them.
 */
package com.lanlevan.himusic.api;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import com.lanlevan.himusic.BuildConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 常量设置
 */
public class Constant {
    /**
     * 服务器域名
     */
    public static final String Base_URL_Domain_Mini = BuildConfig.API_URL;


    /**
     * 默认播放栏动画执行时长
     */
    public static long ANIMATION_DURATION_TIME = 350;

    /**
     * 播放通知 Id
     */
    public static final int NOTIFICATION_ID = 2020;

    /**
     * 播放通知频道 ID
     */
    public static final String NOTIFICATION_CHANNEL_ID = "player_notification";

    /**
     * 播放通知频道名称
     */
    public static final String NOTIFICATION_CHANNEL_NAME = "Player notification";

    /**
     * 刷新阻尼大小
     */
    public static float REFRESH_DRAG_RATE = .5f;


    /**
     * 共享动画标志
     */

    public static final String SHARE_ELEMENT_COVER = "item_cover";
    /**
     * Transition names for a list item's cover, title and subtitle; a shared-element transition
     * pairs views on two screens only when both carry the same one of these strings.
     */
    public static final String SHARE_ELEMENT_TITLE = "item_title";
    public static final String SHARE_ELEMENT_SUBTITLE = "item_subTitle";

    /**
     * A second set of names for the hero header, distinct from the item_ names so hero views and
     * item views never pair with each other.
     */
    public static final String SHARE_ELEMENT_HERO_COVER = "hero_cover";
    public static final String SHARE_ELEMENT_HERO_TITLE = "hero_title";
    public static final String SHARE_ELEMENT_HERO_SUBTITLE = "hero_subTitle";
    /**
     * 搜索类型 CONFIG Key
     */
    public final static String SEARCH_KEY_CONFIG = "searchConfig";

    /**
     * 应用版本更新类型 CONFIG Key
     */
    public final static String BACKEND_KEY_UPDATE_CONFIG = BuildConfig.BACKEND_KEY_UPDATE_CONFIG;

    /**
     * 应用广告配置 CONFIG Key
     */
    public final static String BACKEND_KEY_AD_CONFIG = BuildConfig.BACKEND_KEY_AD_CONFIG;


    /**
     * Base web address for YouTube Music, fixed here as a literal rather than taken from the build
     * values.
     */
    public static final String BASE_YTM_URL = "https://music.youtube.com";
    /**
     * These mirror the generated BuildConfig fields, so callers read them from Constant and they
     * follow whatever the build writes there.
     */
    public static final String GOOGLE_SERVER_CLIENT_ID = BuildConfig.GOOGLE_SERVER_CLIENT_ID;
    public static final String APP_CENTER_KEY = BuildConfig.APP_CENTER_KEY;



    /**
     * Search kinds numbered 1 to 6; the Type annotation below lists all six, so lint flags any
     * other int passed where SearchType.Type is declared.
     */
    public final static class SearchType {
        public static final int VIDEO = 1;
        public static final int PLAYLIST = 2;
        public static final int MP3 = 3;
        public static final int SINGER = 4;
        public static final int SONG = 5;
        public static final int ALBUM = 6;

        /**
         * 支持的搜索类型
         */
        @IntDef({SearchType.VIDEO, SearchType.PLAYLIST, SearchType.MP3, SearchType.SINGER, SearchType.SONG, SearchType.ALBUM})
        public @interface Type {
        }
    }


    /**
     * Permission request kinds; numbering starts at 2, and 1 is not one of the listed values.
     */
    public final static class AppPermissionType {

        public static final int TYPE_PERMISSION_NOTIFICATION = 2;
        public static final int TYPE_PERMISSION_OVERLAY = 3;
        public static final int TYPE_PERMISSION_SERVICE_PROTECT = 4;
        public static final int TYPE_PERMISSION_OVERLAY_LYRIC = 5;

        @IntDef({AppPermissionType.TYPE_PERMISSION_NOTIFICATION,
                AppPermissionType.TYPE_PERMISSION_OVERLAY,
                AppPermissionType.TYPE_PERMISSION_SERVICE_PROTECT,
                AppPermissionType.TYPE_PERMISSION_OVERLAY_LYRIC,
        })
        public @interface Type {

        }
    }


    /**
     * 收藏统计类型
     */
    public final static class StatisticsMusicType {

        /**
         * Kinds of item counted in favorites statistics, numbered 1 to 5 with the mood kind last.
         */
        public final static int TYPE_MUSIC = 1;

        public final static int TYPE_ARTIST = 2;


        public final static int TYPE_ALBUM = 3;

        public final static int TYPE_PLAYLIST = 4;

        //YTM music mood
        public final static int TYPE_MOOD = 5;

        /**
         * Lists all five kinds; no Retention is given, so Java's default class retention applies,
         * unlike the source-retained Lang and Playlist.Type.
         */
        @IntDef({StatisticsMusicType.TYPE_MUSIC,
                StatisticsMusicType.TYPE_ARTIST,
                StatisticsMusicType.TYPE_ALBUM,
                StatisticsMusicType.TYPE_PLAYLIST,
                StatisticsMusicType.TYPE_MOOD,
        })
        public @interface Type {

        }
    }


    /**
     * 播放器播放模式
     */
    public final static class PlayQueueModel {

        //顺接
        public final static int PLAYING_QUEUE_BY_STEP = 1;

        //随机
        public final static int PLAYING_QUEUE_BY_RANDOM = 2;

        //单曲
        public final static int PLAYING_QUEUE_BY_SINGLE = 3;

        /**
         * Playback order modes: 1 steps through the queue, 2 is random and 3 is the single-track
         * mode, per the inline notes; only these three pass the Type check.
         */
        @IntDef({PlayQueueModel.PLAYING_QUEUE_BY_STEP,
                PlayQueueModel.PLAYING_QUEUE_BY_RANDOM,
                PlayQueueModel.PLAYING_QUEUE_BY_SINGLE,
        })
        public @interface Type {
        }
    }


    /**
     * 播放器列表
     */
    public final static class PlayModel {

        //全屏播放
        public static final int PLAY_MODEL_PAGE = 1;
        //底部播放模式
        public static final int PLAY_MODEL_BOTTOM = 2;
        //以悬浮窗方式播放
        public static final int PLAY_MODEL_WINDOWS = 3;
        //网络精选曲目 卡片播放
        public static final int PLAY_MODEL_FULL = 4;

        /**
         * Four player presentation modes from full page (1) to card (4); lint flags any other int
         * where PlayModel.Type is declared.
         */
        @IntDef({PlayModel.PLAY_MODEL_PAGE,
                PlayModel.PLAY_MODEL_BOTTOM,
                PlayModel.PLAY_MODEL_WINDOWS,
                PlayModel.PLAY_MODEL_FULL,

        })
        public @interface Type {

        }
    }

    /**
     * 音乐库列表
     */
    public final static class LocalMusicType {
        /**
         * 本地所有歌曲
         */
        public static final int TYPE_MUSIC = 1;
        /**
         * 本地所有歌手
         */
        public static final int TYPE_SINGER = 2;
        /**
         * 本地所有专辑
         */
        public static final int TYPE_ALBUM = 3;
        /**
         * 本地所有文件夹
         */
        public static final int TYPE_FOLDER = 4;

        /**
         * Local library views for songs, singers, albums and folders, as 1 to 4.
         */
        @IntDef({LocalMusicType.TYPE_MUSIC,
                LocalMusicType.TYPE_SINGER,
                LocalMusicType.TYPE_ALBUM,
                LocalMusicType.TYPE_FOLDER
        })
        public @interface Type {

        }
    }

    /**
     * Type常量属性
     */
    public final static class UserEventType {
        /**
         * 用户播放
         */
        public static final String PLAY = "play";
        /**
         * 用户下载
         */
        public static final String DOWNLOAD = "download";

        /**
         * String-valued codes: events are compared as the literal strings "play" and "download",
         * so a misspelled string still compiles and is caught by lint only where this annotation
         * is placed.
         */
        @StringDef({UserEventType.PLAY,
                UserEventType.DOWNLOAD,
        })
        public @interface Type {

        }
    }

    /**
     * 应用主题类型
     */
    public final static class AppThemeType {
        /**
         * 黑色
         */
        public final static int TYPE_BLACK = 1;
        /**
         * 白色
         */
        public final static int TYPE_WHITE = 2;
        /**
         * 灰色
         */
        public final static int TYPE_GRAY = 3;
        /**
         * 深蓝色
         */
        public static final int TYPE_BLUE = 4;

        /**
         * pink-viloet
         */
        public static final int TYPE_PINK_PURPLE = 5;

        /**
         * 淡紫
         */
        public static final int TYPE_BLUISH_VIOLET = 6;


        /**
         * 美国
         */
        public static final int TYPE_US = 7;


        /**
         * 绿色
         */
        public static final int TYPE_GREEN = 8;


        /**
         * 红色
         */
        public static final int TYPE_RED = 9;

        /**
         * All nine theme codes; TYPE_US (7) is the value AppPlatformUtils returns as the
         * first-install default.
         */
        @IntDef({AppThemeType.TYPE_BLACK,
                AppThemeType.TYPE_WHITE,
                AppThemeType.TYPE_GRAY,
                AppThemeType.TYPE_BLUE,
                AppThemeType.TYPE_PINK_PURPLE,
                AppThemeType.TYPE_BLUISH_VIOLET,
                AppThemeType.TYPE_US,
                AppThemeType.TYPE_GREEN,
                AppThemeType.TYPE_RED,
        })
        public @interface Type {

        }
    }


    /**
     * Type常量属性
     */
    public final static class Language {
        /**
         * 简体中文
         */
        public static final String SIMPLIFIED_CHINESE = "zh_CN";
        /**
         * 繁体中文
         */
        public static final String TRADITIONAL_CHINESE = "zh_TW";
        /**
         * 英文
         */
        public static final String ENGLISH = "en";
        /**
         * 日文
         */
        public static final String JAPANESE = "ja";
        /**
         * 法语
         */
        public static final String FRENCH = "fr";
        /**
         * 德语
         */
        public static final String GERMAN = "de";
        /**
         * 葡萄牙语
         */
        public static final String PORTUGUESE = "pt_br";

        /**
         * 泰语
         */
        public static final String THAILAND = "th";

        /**
         * 印度尼西亚语
         */
        public static final String INDONESIAN = "id";


        /**
         * 中文
         */
        public static final String CHINESE = "zh";

        /**
         * enums白名单
         */
        @StringDef({Language.SIMPLIFIED_CHINESE,
                Language.TRADITIONAL_CHINESE,
                Language.ENGLISH,
                Language.JAPANESE,
                Language.FRENCH,
                Language.PORTUGUESE,
                Language.THAILAND,
                Language.INDONESIAN,
                Language.GERMAN,
        })
        @Retention(RetentionPolicy.SOURCE)
        public @interface Lang {
        }
    }

    /**
     * 支持的歌单数据源
     */
    public final static class Playlist {
        /**
         * 喜爱歌单
         */
        public final static int FAVORITE = 1;
        /**
         * 历史
         */
        public final static int HISTORY = 2;
        /**
         * 在线用户收藏
         */
        public final static int USER_CREATED_ONLINE = 3;
        /**
         * 远程用户歌单
         */
        public final static int REMOTE_YOUTUBE = 4;
        /**
         * 远程用户歌单 后台推荐部分推荐
         */
        public final static int REMOTE_BACKEND = 5;

        /**
         * 下载好的
         */
        public final static int DOWNLOAD = 6;

        /**
         * 播放队列
         */
        public final static int PLAYING = 7;

        /**
         * 未入库的在线单曲
         */
        public final static int ORDER_PLAYING = 8;


        /**
         * Sources 9 to 13 continue the numbering of the sources above; each number must stay
         * unique, because the Type annotation and any comparison on these ints cannot tell two
         * equal constants apart.
         */
        public final static int LOCAL_MUSIC = 9;
        public final static int USER_CREATED_LOCAL = 10;
        public final static int YTM_ALBUM = 11;
        public final static int YTM_PLAYLIST = 12;
        public final static int EVERY_DAY_SONGS = 13;


        /**
         * Source retention keeps this annotation for lint and compile-time checks only; it is
         * dropped from the compiled classes.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({Playlist.FAVORITE,
                Playlist.HISTORY,
                Playlist.REMOTE_BACKEND,
                Playlist.REMOTE_YOUTUBE,
                Playlist.USER_CREATED_ONLINE,
                Playlist.DOWNLOAD,
                Playlist.PLAYING,
                Playlist.ORDER_PLAYING,
                Playlist.LOCAL_MUSIC,
                Playlist.USER_CREATED_LOCAL,
                Playlist.YTM_ALBUM,
                Playlist.YTM_PLAYLIST,
                Playlist.EVERY_DAY_SONGS,
        })
        public @interface Type {
        }
    }
}
