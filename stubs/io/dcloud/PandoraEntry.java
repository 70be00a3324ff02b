package io.dcloud;

import android.app.Activity;

/**
 * 替身（stand-in）：应用运行时库的入口活动。
 * 该运行时库没有任何仓库提供，这里只是一个普通的 Activity，让应用能够启动。
 */
public class PandoraEntry extends Activity {
}
