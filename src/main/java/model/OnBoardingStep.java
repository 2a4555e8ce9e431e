/*
 * Six steps: one each for the feed, challenges, skill details and skills screens, and two for
 * challenge details.
 */
package model;

/**
 * On-boarding steps that a screen shows once; app.prefs.SharedPrefsManager keeps the shown ones
 * (addOnBoardingStep, isOnBoardingStepMissing) as a JSON list under "on_boarding_steps".
 */
public enum OnBoardingStep {
    ON_BOARDING_FEED,
    ON_BOARDING_CHALLENGES,
    ON_BOARDING_CHALLENGE_DETAILS_1,
    ON_BOARDING_CHALLENGE_DETAILS_2,
    ON_BOARDING_SKILL_DETAILS,
    ON_BOARDING_SKILLS
}
