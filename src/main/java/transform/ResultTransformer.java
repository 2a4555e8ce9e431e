/*
 * Identity function objects, one per quiz response kind, so each kind can be named and passed
 * where a Kotlin function is expected.
 */
package transform;

import kotlin.jvm.functions.Function1;

/**
 * Transforms that the executor applies to the quiz responses: each passes the body on as it is;
 * the quiz use cases map it further (app.coroutines.ResponseMapper).
 */
public enum ResultTransformer implements Function1<Object, Object> {
    QUIZ, QUIZ_BASE, QUIZ_INFO, QUIZ_RESULT, QUIZ_SUBMIT;

    @Override
    public Object invoke(Object response) {
        return response;
    }
}
