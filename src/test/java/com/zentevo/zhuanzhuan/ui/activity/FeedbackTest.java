/*
 * Robolectric tests of the two feedback screens, checking that empty input is refused with a toast
 * and that a valid submission is stored in the Messages part of the BackendServer store. setUp
 * starts the server and writes the login flag, user id and phone through SPUtils before any screen
 * is built; the memberId and contact checked on the stored suggestion come from those values.
 * After each submit that talks to the server, the test calls StartApp.settle so the reply is
 * handled before the toast and the store are read.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.BackendServer;
import standin.server.Messages;
import standin.start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StartApp.startServer();
        // Used both for SPUtils and, through its shadow, to catch the activity the main screen
        // starts.
        app = RuntimeEnvironment.getApplication();
        SPUtils.getInstance(app).putIsLogin(true);
        SPUtils.getInstance(app).putUserId("1");
        SPUtils.getInstance(app).putUserPhone("13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void feedbackFromMeIsSentAndStored() throws Exception {
        Activity main = StartApp.launch();
        main.findViewById(R.id.id_tab_user).performClick();
        StartApp.settle();
        // The feedback entry on the user tab starts ToIderforMineActivity; its intent is read from
        // the application shadow and reused to build that screen.
        main.findViewById(R.id.my_online_ider).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ToIderforMineActivity.class.getName(), intent.getComponent().getClassName());

        Activity ider = Robolectric.buildActivity(ToIderforMineActivity.class, intent).setup().get();
        // With nothing typed the screen refuses right away, so no settle is needed before the
        // toast is read.
        ider.findViewById(R.id.tv_bottom).performClick();
        assertEquals("请填写评论内容", ShadowToast.getTextOfLatestToast());

        EditText comment = ider.findViewById(R.id.et_comment);
        // A single space passes that first check but then gets a different toast after settle, so
        // whitespace-only content is rejected at a later step.
        comment.setText(" ");
        ider.findViewById(R.id.tv_bottom).performClick();
        StartApp.settle();
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());

        comment.setText("订单页加载慢");
        ider.findViewById(R.id.tv_bottom).performClick();
        StartApp.settle();
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // On success the screen finishes and its dialog is no longer showing; the stored contact
        // is the phone from setUp, since nothing was typed for it.
        assertTrue(ider.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Messages.Suggestion stored = server.store().part(Messages.class).suggestions.get(0);
        assertEquals("1", stored.memberId);
        assertEquals("订单页加载慢", stored.content);
        assertEquals("13800000001", stored.contact);
    }

    @Test
    public void feedbackIsCheckedThenStoredByTheServer() throws Exception {
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class, new Intent(app, FeedbackActivity.class))
                .setup().get();
        EditText content = feedback.findViewById(R.id.feedback_content);
        EditText contact = feedback.findViewById(R.id.feedback_contact);
        // A contact alone is not enough: without content the commit is refused.
        contact.setText("13800000001");
        feedback.findViewById(R.id.bt_commit).performClick();
        assertEquals("请向我们吐槽", ShadowToast.getTextOfLatestToast());

        content.setText("希望增加夜间模式");
        feedback.findViewById(R.id.bt_commit).performClick();
        StartApp.settle();
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        List<Messages.Suggestion> stored = server.store().part(Messages.class).suggestions;
        // Exactly one suggestion is stored, which shows the refused first tap wrote nothing.
        assertEquals(1, stored.size());
        assertEquals("1", stored.get(0).memberId);
        assertEquals("希望增加夜间模式", stored.get(0).content);
        assertEquals("13800000001", stored.get(0).contact);
    }
}
