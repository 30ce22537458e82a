/*
 * Robolectric tests of the update check that the main screen runs at launch, based on the version
 * record in the BackendServer store. Raising the stored version makes launch show an upgrade
 * dialog whose positive button downloads the package to external storage and then starts an
 * install intent for it. Leaving the version unchanged must show no dialog titled 更新.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.server.BackendServer;
import standin.start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityUpdateTest {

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
    public void newerVersionAsksAndDownloadsThePackage() throws Exception {
        // The store is locked while its version is changed, so the change does not race with the
        // server reading the store.
        synchronized (server.store()) {
            server.store().version.version = "1.2.0";
        }
        // External storage is reported as mounted so the download has a place to write the package
        // file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity main = StartApp.launch();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请升级APP至版本1.2.0", shadowOf(ask).getMessage().toString());
        // The dialog must also offer a negative button.
        assertNotNull(ask.getButton(DialogInterface.BUTTON_NEGATIVE));

        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent install = null;
        // The download finishes asynchronously, so settle is repeated up to 50 times until an
        // activity start appears; if none does, install stays null and the checks below fail.
        for (int i = 0; i < 50 && install == null; i++) {
            StartApp.settle();
            install = shadowOf(main).getNextStartedActivity();
        }
        File apk = new File(Environment.getExternalStorageDirectory(), "PhoneTribe.apk");
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent points at the saved file and carries the package-archive MIME type;
        // the file's bytes are then read back as UTF-8 and compared with the expected text for
        // 1.2.0.
        assertEquals(apk.getAbsolutePath(), install.getData().getPath());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("stand-in package of version 1.2.0",
                new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void sameVersionShowsNothing() throws Exception {
        StartApp.launch();
        // Every dialog shown during launch is checked, so any AlertDialog titled 更新 fails the
        // test.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof AlertDialog && "更新".equals(shadowOf((AlertDialog) shown).getTitle()));
        }
    }
}
