package com.dranoza.main.start;

import com.zalrilor.libary.utils.TsMmkvUtils;

import org.junit.After;
import org.junit.Before;

import standin.server.StandInServer;

/**
 * The walk from the start by touch on a phone of 360 by 740 dp (the start host's screen): agreement, the first city,
 * the home page's 趋势/列表 and 更多预报, every bottom tab, the ranking's 切换 and 我的's 字体设置. Each tap fails
 * where its control is 0 px, off the screen or not reached by the touch (see AppLauncher.tap).
 */
public class StartWalkTest extends AppLauncher {
    private StandInServer server;

    @Before
    public void freshInstall() {
        TsMmkvUtils.getInstance().putBoolean("user_click_protocol", false);   // the store outlives one test's application
        server = StandInServer.start();
        System.setProperty("standin.server", server.baseUrl());
        System.setProperty("screenshot.dir", "target/walk");
        System.setProperty("start.steps", String.join("\n", "click:同意", "wait:4000", "click:逐级查找", "wait:1000", "click:快速添加", "wait:1000",
                "click:北京", "wait:5000", "allow", "wait:3000", "click:趋势", "wait:1000", "click:列表", "wait:1000",
                "click:更多预报", "wait:3000", "back", "click:语音", "wait:2000", "click:渔林", "wait:2000",
                "click:农渔气象", "wait:2000", "click:榜单", "wait:2000", "click:切换", "wait:1000", "click:周边", "wait:2000",
                "click:我的", "wait:2000", "click:字体设置", "wait:2000", "back", "click:当地", "wait:2000"));
    }

    @After
    public void stop() {
        for (String p : new String[]{"standin.server", "screenshot.dir", "start.steps"}) System.clearProperty(p);
        server.stop();
    }
}
