/*
 * Holds one process-wide QuickLoad in a static field. init replaces it and get returns it; it is
 * null until init is called.
 */
package com.zentevo.zhuanzhuan.ui.adapters.adapterlibs;

import android.content.Context;
import android.widget.ImageView;

/**
 * 图片加载入口：App 里注册具体的加载方式，适配器通过 Quick.get().load(...) 加载图片
 */
public class Quick {

    public interface QuickLoad {
        void load(Context context, String url, ImageView imageView);
    }

    private static QuickLoad quickLoad;

    public static void init(QuickLoad load) {
        quickLoad = load;
    }

    public static QuickLoad get() {
        return quickLoad;
    }
}
