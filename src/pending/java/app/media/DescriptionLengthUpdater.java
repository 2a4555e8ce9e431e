/*
 * Reacts to edits of the project description, taking the four text-change arguments and using only
 * the text itself. The text length picks a counter value and a color. Over 4500 characters the
 * counter shows the negative overflow in the error color. An empty text shows 0 in the warning
 * color, and anything else shows the length in the normal color. The same call sets the counter
 * text, shows or hides the input's error state and enables the add-project button only while the
 * length is at most 4500.
 */
package app.media;

import app.databinding.AddFileBinding;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import online.torterio.ui.projects.add.AddProjectFragment;
import strings.StringKey;
import strings.StringResolver;

public final class DescriptionLengthUpdater extends Lambda implements Function4 {
    /**
     * The three colors are fixed when the callback is built, and invoke only chooses among them.
     */
    public final /* synthetic */ int $errorColor;
    public final /* synthetic */ int $warningColor;
    public final /* synthetic */ int $normalColor;
    public final /* synthetic */ AddProjectFragment this$0;

    public DescriptionLengthUpdater(int i, int i2, int i3, AddProjectFragment addProjectFragment) {
        super(4);
        this.$errorColor = i;
        this.$warningColor = i2;
        this.$normalColor = i3;
        this.this$0 = addProjectFragment;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object noName_1, Object noName_2) {
        CharSequence charSequence = (CharSequence) obj;
        ((Number) obj2).intValue();
        ((Number) noName_1).intValue();
        ((Number) noName_2).intValue();
        // A null text counts as length 0 and so takes the empty-text case.
        int length = charSequence != null ? charSequence.length() : 0;
        // The first pair value is the number shown, the second is the counter color. For 4600
        // characters the pair is (-100, error color); for 0 it is (0, warning color); for 4500 it
        // is (4500, normal color).
        Pair<Integer, Integer> pair = length > 4500 ? new Pair<>(Integer.valueOf(4500 - length), Integer.valueOf(this.$errorColor)) : length == 0 ? new Pair<>(Integer.valueOf(length), Integer.valueOf(this.$warningColor)) : new Pair<>(Integer.valueOf(length), Integer.valueOf(this.$normalColor));
        int intValue = pair.component1().intValue();
        int intValue2 = pair.component2().intValue();
        AddFileBinding binding = AddProjectFragment.access$getBinding(this.this$0);
        // The counter text is built from the shown value and the fixed limit 4500.
        binding.tvDescriptionLength.setText(StringResolver.getString(this.this$0.requireContext(), StringKey.ADD_PROJECT__TV_DESCRIPTION_LENGTH, Integer.valueOf(intValue), Integer.valueOf(4500)));
        // A negative value only occurs when the text is over the limit, so the error state tracks
        // the overflow case exactly.
        if (intValue < 0) {
            ((AddFileBinding) this.this$0.getBinding()).descriptionInput.showError();
        } else {
            ((AddFileBinding) this.this$0.getBinding()).descriptionInput.hideError();
        }
        // The color is only written when it differs from the current one, which skips redundant
        // updates on every keystroke.
        if (((AddFileBinding) this.this$0.getBinding()).tvDescriptionLength.getCurrentTextColor() != intValue2) {
            ((AddFileBinding) this.this$0.getBinding()).tvDescriptionLength.setTextColor(intValue2);
        }
        ((AddFileBinding) this.this$0.getBinding()).btnAddProject.setEnabled(length <= 4500);
        return Unit.INSTANCE;
    }
}
