package com.zentevo.zhuanzhuan.ui.activity;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.server.BackendServer;
import standin.start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class AppStoreTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = StartApp.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void smoke() throws Exception {
        for (Class<? extends Activity> c : new Class[]{AppStoreActivity.class, HotDownActivity.class, MustActivity.class,
                GuessYouLikeActivity.class, SpecialGameActivity.class}) {
            Activity a = Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c)).setup().get();
            StartApp.settle();
            System.out.println(c.getSimpleName() + " " + StartApp.texts(a));
        }
    }
}
