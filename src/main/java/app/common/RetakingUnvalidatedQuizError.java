/*
 * Error message whose resource id, quiz_info__error_retaking_unvalidated_quiz, comes from the
 * quiz_info group rather than common.
 */
package app.common;

import online.torterio.R;

public final class RetakingUnvalidatedQuizError extends ErrorMessage {
    public static final RetakingUnvalidatedQuizError INSTANCE = new RetakingUnvalidatedQuizError();

    public RetakingUnvalidatedQuizError() {
        super(R.string.quiz_info__error_retaking_unvalidated_quiz);
    }
}
