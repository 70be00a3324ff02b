/*
 * Robolectric tests that check the packaged app against its build: the launcher intent opens
 * PandoraEntry with the label, theme and icon from R, the installed package's name and versions
 * match BuildConfig, and R ids resolve to resources. All three tests read from one shared
 * application context, and translucent builds a fresh theme each time it is called.
 */
package com.galvetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;

import io.dcloud.PandoraEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 应用的三项工作：启动、身份、按 ID 取资源
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * 应用上下文
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * 启动：桌面请求的启动意图打开入口活动，标题、主题和图标来自 R
     */
    @Test
    public void start() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // getLaunchIntentForPackage returns null when no launcher activity is declared, so this
        // must pass before getComponent is called.
        assertNotNull(launch);
        assertEquals(PandoraEntry.class.getName(), launch.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so its title and theme are
        // applied before they are read.
        Activity activity = Robolectric.buildActivity(PandoraEntry.class, launch).setup().get();
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.style.DCloudActivityTheme, activity.getThemeResId());
        assertEquals(R.drawable.icon, context.getApplicationInfo().icon);
    }

    /**
     * 身份：已安装包的名称和版本与 BuildConfig 一致
     */
    @Test
    public void identity() throws Exception {
        // An uninstalled package throws NameNotFoundException here, which fails the test through
        // the throws clause.
        PackageInfo info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
        // The int VERSION_CODE widens to long, so the long overload of assertEquals is used.
        assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    }

    /**
     * 按 ID 取资源：R.java 中的数值在打包后的应用里都能解析
     */
    @Test
    public void resourcesById() {
        Resources res = context.getResources();
        assertEquals("Galvetia", res.getString(R.string.app_name));
        assertFalse(res.getString(R.string.dcloud_permission_read_phone_state_message).isEmpty());
        assertFalse(res.getString(R.string.dcloud_permission_write_external_storage_message).isEmpty());
        assertNotNull(res.getDrawable(R.drawable.icon, null));
        assertNotNull(res.getDrawable(R.drawable.push, null));
        assertFalse(translucent(R.style.DCloudActivityTheme));
        assertTrue(translucent(R.style.DCloudTranslucentTheme));
    }

    /**
     * 主题是否半透明（android:windowIsTranslucent）
     */
    private boolean translucent(int theme) {
        Resources.Theme t = context.getResources().newTheme();
        // Passing true lets the style overwrite any attribute the new theme already holds.
        t.applyStyle(theme, true);
        TypedArray a = t.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        try {
            // Index 0 is the only requested attribute, and a theme that never sets it counts as
            // not translucent.
            return a.getBoolean(0, false);
        } finally {
            // Recycling in finally returns the array even if getBoolean throws.
            a.recycle();
        }
    }
}
