/*
 * Plain JUnit tests, with no Android runtime, of the Kotlin Either type and its top-level helpers
 * in EitherKt, which Java calls as static methods taking the Either as the first argument. Each
 * helper is applied to a Right and to a Left holding a Failure singleton, and the results are
 * compared by value.
 */
package online.torterio.domain.base.type;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Either: the success side is mapped and chained, the failure side passes through untouched.
 */
public class EitherTest {

    @Test
    public void rightIsMappedAndChainedLeftPassesThrough() {
        Either<Failure, String> right = new Either.Right<>("abc");
        Either<Failure, String> left = new Either.Left<>(Failure.ServerError.INSTANCE);

        // Worked through: abc maps to its length 3, and flatMap turns 3 into Right(4).
        Either<Failure, Integer> mapped = EitherKt.flatMap(EitherKt.map(right, String::length), n -> new Either.Right<>(n + 1));
        assertEquals(new Either.Right<>(4), mapped);
        // On a Left neither lambda runs, and the result equals the original Left.
        assertEquals(left, EitherKt.flatMap(EitherKt.map(left, String::length), n -> new Either.Right<>(n + 1)));

        assertEquals("abc", EitherKt.getOrElse(right, ""));
        assertEquals("", EitherKt.getOrElse(left, ""));
        assertEquals("Right abc", right.fold(f -> "Left " + f, s -> "Right " + s));
        // With both branches returning their input, fold yields the Failure held by the Left.
        assertEquals(Failure.ServerError.INSTANCE, left.fold(f -> f, s -> s));
    }

    @Test
    public void onNextRunsOnSuccessOnlyOnAnyCaseAlways() {
        List<String> seen = new ArrayList<>();
        Either<Failure, String> right = new Either.Right<>("token");
        Either<Failure, String> left = new Either.Left<>(Failure.TokenError.INSTANCE);

        // onNext hands back the Either it was given, so it fits in a chain; its action ran only
        // for the Right, since seen holds just token.
        assertEquals(right, EitherKt.onNext(right, seen::add));
        assertEquals(left, EitherKt.onNext(left, seen::add));
        assertEquals(List.of("token"), seen);

        // onAnyCase's action takes no value and ran for both sides, in call order.
        EitherKt.onAnyCase(right, () -> seen.add("right"));
        EitherKt.onAnyCase(left, () -> seen.add("left"));
        assertEquals(List.of("token", "right", "left"), seen);
    }
}
