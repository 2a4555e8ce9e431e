/*
 * Exercises UseCase through a subclass whose run succeeds at once and counts down a latch. The
 * first half calls invoke, then alternately idles the Robolectric main looper and sleeps, so the
 * background work can finish and its result can be run back on the main looper, where the callback
 * asserts it is running. The second half unsubscribes right after invoke and checks that no second
 * result is added.
 */
package online.torterio.domain.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import online.torterio.domain.base.type.Either;
import online.torterio.domain.base.type.Failure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * UseCase runs in the background and hands the result to the main thread; unsubscribe drops it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UseCaseTest {

    /**
     * From Java, run is the suspend function with its hidden Continuation parameter; returning the
     * Either directly, without suspending, completes it.
     */
    private static final class Shout extends UseCase<String, String> {
        /**
         * Counted down inside run, so the test can show that the body ran, apart from whether a
         * result reached the callback.
         */
        final CountDownLatch ran = new CountDownLatch(1);

        @Override
        public Object run(String params, Continuation<? super Either<? extends Failure, ? extends String>> continuation) {
            ran.countDown();
            return new Either.Right<>(params + "!");
        }
    }

    @Test
    public void resultArrivesOnMainThreadUnlessUnsubscribed() throws InterruptedException {
        List<Object> results = new ArrayList<>();
        Shout useCase = new Shout();
        useCase.invoke("hi", result -> {
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            results.add(result);
            return Unit.INSTANCE;
        });
        // The coroutine starts on the main looper, runs in the background, and resumes on the main looper.
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            // The loop makes at most 250 rounds of about 20 ms, roughly five seconds, and stops
            // early once the callback has added a result.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // await with a zero timeout only reads the latch: it returns true only if run has already
        // counted down.
        assertTrue(useCase.ran.await(0, TimeUnit.SECONDS));
        // Either.Right compares by value, so Right("hi!"), built from hi plus the ! that run
        // appends, equals the delivered result.
        assertEquals(List.of(new Either.Right<>("hi!")), results);

        Shout dropped = new Shout();
        dropped.invoke("lost", result -> {
            results.add(result);
            return Unit.INSTANCE;
        });
        // The main looper is idled twice around a 100 ms pause, so a result posted despite the
        // unsubscribe would have run; the size staying 1 means only the first use case's result
        // arrived.
        dropped.unsubscribe();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
    }
}
