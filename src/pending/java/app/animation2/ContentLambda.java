/*
 * Composable function object that replays one of eight rendering calls, chosen by kind, using a
 * stored content object and changed value. invoke unpacks the composer and flags and forwards them
 * to render. ItemPlacementState installs a kind 0 instance as its restart block, so recomposition
 * calls its render again with the original changed bits.
 */
package app.animation2;

import androidx.compose.ui.platform.ComposeView;
import app.base.Unit;
import app.binding.TextBindingAdapters;
import app.coroutines2.ListenerHolder;
import app.function.ContentFunction;
import app.function.Function2;
import app.internal.ComposableLambdaBase;
import app.intervals.IntervalHolder;
import app.items.IntervalContent;
import app.items.ItemContentDefaults;
import app.items.ItemsSource;
import app.parser.MessageParser;
import app.popup.PopupContent;
import app.popup.PopupSpec;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.ui.core.ScrollState;

public final class ContentLambda extends ComposableLambdaBase implements Function2 {
    /**
     * For kind 2 this field holds an absolute item index, not change bits.
     */
    public final int changed;
    public final Object content;
    public final int kind;

    public ContentLambda(int changed, int kind, Object content) {
        super(2);
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    public final void render(Composer composer, int flags) {
        // Every branch except 2 sets the lowest bit of changed, passes it through
        // updateChangedFlags, and hands it to the call that matches the content's type.
        switch (kind) {
            case 0:
                ((ItemPlacementState) content).render(composer, MessageParser.updateChangedFlags(changed | 1));
                break;
            case 1:
                androidx.compose.foundation.lazy.layout.a_2.c((ContentFunction) content, composer, MessageParser.updateChangedFlags(changed | 1));
                break;
            case 2:
                // When the low two flag bits equal 2 and the composer is skipping, the item is
                // skipped and nothing is looked up.
                if ((flags & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                IntervalHolder interval = ((ItemsSource) content).state.intervals.get(changed);
                // Converts the absolute index to one within its interval. For example, index 12 in
                // an interval starting at 10 renders item 2 of that interval's provider.
                int indexInInterval = changed - interval.startIndex;
                ((IntervalContent) interval.content).itemProvider.renderItem(ItemContentDefaults.Default, indexInInterval, composer, 6);
                break;
            case 3:
                TextBindingAdapters.bindScrollState((ScrollState) content, composer, MessageParser.updateChangedFlags(changed | 1));
                break;
            case 4:
                ((ListenerHolder) content).render(composer, MessageParser.updateChangedFlags(changed | 1));
                break;
            case 5:
                ((ComposeView) content).a(composer, MessageParser.updateChangedFlags(changed | 1));
                break;
            case 6:
                ((PopupContent) content).render(composer, MessageParser.updateChangedFlags(changed | 1));
                break;
            default:
                ((PopupSpec) content).render(composer, MessageParser.updateChangedFlags(changed | 1));
                break;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
