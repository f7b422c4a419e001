/*
 * Six LoadSir status pages, one per nested class, each naming the layout resource for its state.
 * AppStartTest expects them registered in this order, with LoadingCallback as the default page.
 */
package com.lanlevan.himusic.view.custom;

import com.kingja.loadsir.callback.Callback;
import com.lanlevan.himusic.R;

/**
 * LoadSir 各种状态页
 */
public class LoadSirCallBack {

    public static class ErrorCallback extends Callback {
        @Override
        protected int onCreateView() {
            // The returned layout id is what LoadSir inflates when this page is shown.
            return R.layout.layout_error;
        }
    }

    public static class EmptyCallback extends Callback {
        @Override
        protected int onCreateView() {
            return R.layout.layout_empty;
        }
    }

    public static class LoadingCallback extends Callback {
        @Override
        protected int onCreateView() {
            return R.layout.layout_loading;
        }
    }

    public static class TimeoutCallback extends Callback {
        @Override
        protected int onCreateView() {
            return R.layout.layout_timeout;
        }
    }

    public static class PermissionCallback extends Callback {
        @Override
        protected int onCreateView() {
            return R.layout.layout_permission;
        }
    }

    public static class CustomCallback extends Callback {
        @Override
        protected int onCreateView() {
            return R.layout.layout_custom;
        }
    }
}
