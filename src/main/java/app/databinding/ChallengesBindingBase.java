/*
 * Holds the four views of the challenge sheet and the two challenges a subclass binds; the
 * challenge fields start null and are written by the subclass's setVariable, not here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.challenge.entity.ChallengeEntity;

/**
 * Binding of bottom_sheet_choose_challenges: a title, two included challenge cards and a button
 * to the other challenges.
 */
public abstract class ChallengesBindingBase extends ViewDataBinding {
    public final TextView title;
    public final ProfileHeaderBinding2 challengeCardOne;
    public final ProfileHeaderBinding2 challengeCardTwo;
    public final MaterialButton goToChallengesButton;
    public ChallengeEntity firstChallenge;
    public ChallengeEntity secondChallenge;

    /**
     * The root goes to ViewDataBinding with no observable fields; the views arrive already mapped
     * by the subclass.
     */
    public ChallengesBindingBase(Object bindingComponent, View root, TextView title, ProfileHeaderBinding2 challengeCardOne, ProfileHeaderBinding2 challengeCardTwo, MaterialButton goToChallengesButton) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.challengeCardOne = challengeCardOne;
        this.challengeCardTwo = challengeCardTwo;
        this.goToChallengesButton = goToChallengesButton;
    }
}
