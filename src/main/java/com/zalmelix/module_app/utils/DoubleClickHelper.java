/*
 * Wraps a view's click listener so that the real listener runs 500 ms after a tap, and any taps
 * made during that wait are logged and dropped. The pending state is a Boolean stored in the
 * view's own tag under `R.id.m_tag_click`, so it is kept per view and needs no extra fields.
 */
package com.zalmelix.module_app.utils;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.zalmelix.module_app.R;

public class DoubleClickHelper {
    // 防抖时间间隔
    private static final int CLICK_INTERVAL = 500;

    // 私有构造函数，防止实例化
    private DoubleClickHelper() {
    }

    /**
     * 绑定新的点击监听器到指定的 View 上。
     *
     * @param view     需要绑定点击监听器的 View。
     * @param listener 点击事件的监听器。
     */
    public static void bindNewListener(final View view, final View.OnClickListener listener) {
        if (view != null && listener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The tag is null on the first click, so it is initialised to false before it
                    // is tested.
                    Object flagObject = v.getTag(R.id.m_tag_click);
                    if (flagObject == null) {
                        v.setTag(R.id.m_tag_click, false);
                        flagObject = false;
                    }
                    // If another component stores a non-Boolean under this tag key, clicks are
                    // silently ignored.
                    if (flagObject instanceof Boolean) {
                        // 如果标记为 true，说明是重复点击
                        if ((Boolean) flagObject) {
                            Log.e("DoubleClickHelper->", "重复点击");
                        } else {
                            v.setTag(R.id.m_tag_click, true);
                            // 使用 Handler 在一定延迟后触发原点击事件
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The flag is cleared only after the listener returns, so taps
                                    // made while it runs are also dropped.
                                    listener.onClick(v);
                                    // 重置标记为 false
                                    v.setTag(R.id.m_tag_click, false);
                                }
                            }, CLICK_INTERVAL);
                        }
                    }
                }
            });
        }
    }

    /**
     * 为指定的 View 绑定点击监听器，这是 bindNewListener 方法的别名。
     *
     * @param view     需要绑定点击监听器的 View。
     * @param listener 点击事件的监听器。
     */
    public static void bindOnClick(final View view, final View.OnClickListener listener) {
        bindNewListener(view, listener);
    }
}
