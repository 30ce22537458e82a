package standin.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentevo.zhuanzhuan.net.NetClient;
import com.zentevo.zhuanzhuan.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: plays the host's part under Robolectric. Starts the backend stand-in on
 * 127.0.0.1, points the app at it, launches the launcher activity as the manifest names it, runs
 * the main looper until the replies have arrived, then prints the texts on screen and writes a PNG
 * of the screen to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = startServer();
        try {
            Activity activity = launch();
            for (String text : texts(activity)) {
                System.out.println(text);
            }
            File png = screenshot(activity, new File("target/start-screen.png"));
            System.out.println("screen written to " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /** Starts the backend stand-in (on a free port the first time) and points the app's clients at it. */
    public static BackendServer startServer() throws Exception {
        // Robolectric gives each run a fresh application but keeps static fields: drop the
        // preferences holder of an earlier run, as a new process would.
        SPUtils.sp = null;
        // The app builds its API clients once per process, so a later server takes the first one's port.
        String earlier = System.getProperty(NetClient.API_URL_PROPERTY);
        BackendServer server = BackendServer.start(earlier == null ? 0 : java.net.URI.create(earlier).getPort());
        System.setProperty(NetClient.API_URL_PROPERTY, server.baseUrl());
        System.setProperty("zhuanzhuan.upload.url", server.baseUrl() + "imageStore/uploadSale.htm");
        return server;
    }

    /** Launches the activity that the manifest names as launcher and waits for its replies. */
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Runs the main looper while replies come in from the network threads, until nothing has
     * arrived for a while (at most ten seconds).
     */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            boolean ran = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            long now = System.currentTimeMillis();
            if (ran) {
                quietSince = now;
            } else if (now - quietSince > 700) {
                return;
            }
            Thread.sleep(20);
        }
    }

    /** The texts of the visible TextViews on the activity's screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<String>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the window's decor view into a bitmap and writes it as a PNG. */
    public static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
        return file;
    }
}
