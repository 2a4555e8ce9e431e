package online.torterio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Choreographer;
import android.provider.Settings;
import android.view.View;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import online.torterio.remote.base.service.ServiceFactory;
import online.torterio.ui.auth.login.LoginFragment;
import online.torterio.ui.auth.login.LoginViewModel;
import online.torterio.ui.auth.welcome.WelcomeFragment;
import online.torterio.ui.base.BaseActivity;
import online.torterio.ui.base.navigation.RouteActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stub.backend.BackendStub;

/**
 * Runs the app from its start under Robolectric against the backend stand-in, for the start command
 * ({@link Start}) and the start tests: the stand-in on 127.0.0.1 with the base-URL setting pointed at
 * it, RouteActivity launched, each activity it starts followed, and the screen drawn to a PNG.
 */
public final class AppRun {
    private static BackendStub backend;

    private AppRun() {}

    /** Starts the backend stand-in once per JVM and points the app's base URL at it (again: other tests move it). */
    public static synchronized BackendStub backend() throws IOException {
        if (backend == null) backend = BackendStub.start(0);
        System.setProperty(ServiceFactory.BASE_URL_PROPERTY, backend.baseUrl());
        return backend;
    }

    /** Runs the main looper until the condition holds (the app's requests run on their own threads). */
    public static boolean settle(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (true) {
            // Not idle(), which never returns while an endless animation (the chats list's progress) asks
            // for frames (each frame moves the clock on and comes due at once): a bounded round.
            for (int i = 0; i < 1000 && !main.isIdle(); i++) main.runOneTask();
            if (done.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Launches the launcher activity and follows where it routes. */
    public static Activity launch() {
        freshComposeDispatcher();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // On a phone FirebaseInitProvider (in the manifest) does this before the app starts; Robolectric
        // starts no content provider.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app);
        // AppMetrica's crash handler (App activates it) reads the process name once, by reflection through
        // ActivityThread.currentActivityThread(), and keeps it. Robolectric has no ActivityThread while it
        // sets up a test, and a lookup then throws on the thread that reported the exception: it is read
        // here, inside the test, so that the handler never looks it up again in this JVM.
        com.yandex.metrica.impl.ob.L.d().e().a();
        return follow(Robolectric.buildActivity(RouteActivity.class).setup().get());
    }

    /** Follows the activities that the app starts until none comes for a while; returns the last one. */
    public static Activity follow(Activity current) {
        Application app = RuntimeEnvironment.getApplication();
        while (true) {
            Intent[] next = new Intent[1];
            settle(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 10000);
            if (next[0] == null || next[0].getComponent() == null) return current;
            try {
                Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(type, next[0]).setup().get();
            } catch (ClassNotFoundException e) {
                return current;
            }
        }
    }

    /** Draws what the activity shows into target/NAME.png. */
    public static File png(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = 1080, height = 2280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The fragment that MainActivity's navigation host shows. */
    public static Fragment shown(Activity activity) {
        NavHostFragment host = ((BaseActivity) activity).getNavHostFragment();
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Signs in as a user would: the welcome screen's login action, then the login screen's fields and
     * its login action; returns the activity that the app then shows.
     */
    public static Activity signIn(Activity activity, String login, String password) {
        if (shown(activity) instanceof WelcomeFragment) {
            // What the welcome screen's login link calls.
            ((WelcomeFragment) shown(activity)).getViewModel().onLoginClick();
            settle(() -> shown(activity) instanceof LoginFragment, 5000);
        }
        LoginViewModel form = ((LoginFragment) shown(activity)).getViewModel();
        form.getLoginInput().setValue(login);
        form.getPasswordInput().setValue(password);
        form.retry(true);
        settle(() -> !(shown(activity) instanceof LoginFragment), 10000);
        return follow(activity);
    }

    /**
     * Compose keeps one UI dispatcher a JVM, holding the Choreographer of the first test (Robolectric
     * makes a new one for each) and, when a test ended with its callback queued, a "scheduled" flag
     * that nothing clears: it is pointed at this test's Choreographer and unblocked.
     */
    public static void freshComposeDispatcher() {
        try {
            Object dispatcher = AndroidUiDispatcher.Companion.getMain().get((CoroutineContext.Key) ContinuationInterceptor.Key);
            set(dispatcher, "choreographer", Choreographer.getInstance());
            set(dispatcher, "scheduledTrampolineDispatch", false);
            set(dispatcher, "scheduledFrameDispatch", false);
            set(((AndroidUiDispatcher) dispatcher).getFrameClock(), "choreographer", Choreographer.getInstance());
            // The frames that earlier tests' compositions wait for (their activities never end): an endless
            // animation among them (the chats list's progress while it loads) would go on in this test.
            ((Collection<?>) field(dispatcher, "toRunOnFrame").get(dispatcher)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void set(Object o, String name, Object value) throws ReflectiveOperationException {
        field(o, name).set(o, value);
    }

    private static java.lang.reflect.Field field(Object o, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = o.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** The root views of every window (the activity's, dialogs', popup menus'). */
    @SuppressWarnings("unchecked")
    public static List<View> windowRoots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a Compose semantics node shows. */
    public static List<String> texts(SemanticsNode node) {
        List<String> out = new ArrayList<>();
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) out.add(text.getText());
        }
        return out;
    }
}
