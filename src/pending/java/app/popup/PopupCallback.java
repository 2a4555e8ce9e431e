/*
 * Three callbacks bound to one popup container view, chosen by kind. Kind 0 takes layout
 * coordinates and gives the view their parent. Kind 1 takes a size, stores it as the content size
 * and repositions the popup. Other kinds run a Function0 on the thread of the view's handler.
 */
package app.popup;

import android.os.Handler;
import android.os.Looper;

import app.function.Function0;
import app.function.Function1;
import app.settings.ParticipantLeftHandler;
import app.messages.Intrinsics;
import core.Unit;
import internal.ComposableLambdaBase;
import layout.LayoutCoordinates;
import unit.SizeState;

public final class PopupCallback extends ComposableLambdaBase implements Function1 {
    public final int kind;
    public final PopupContainerView popupView;

    public PopupCallback(PopupContainerView popupContainerView, int kind) {
        super(1);
        this.kind = kind;
        this.popupView = popupContainerView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int currentKind = this.kind;
        PopupContainerView view = this.popupView;
        switch (currentKind) {
            case 0:
                LayoutCoordinates parent = ((LayoutCoordinates) obj).parentCoordinates();
                // The parent is checked before use, so coordinates without a parent stop here.
                Intrinsics.checkNotNull(parent);
                view.updateParentCoordinates(parent);
                return unit;
            case 1:
                long packedSize = ((SizeState) obj).packedValue;
                SizeState size = new SizeState(packedSize);
                view.setPopupContentSize_fhxjrPA(size);
                // The size must be stored first, so the position is computed from the new content
                // size.
                view.updatePosition();
                return unit;
            default:
                Function0 block = (Function0) obj;
                Handler handler = view.getHandler();
                // Runs the block directly on the view's thread, otherwise posts it there.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    block.invoke();
                } else {
                    Handler viewHandler = view.getHandler();
                    // A view without a handler drops the block and never runs it.
                    if (viewHandler != null) {
                        viewHandler.post(new ParticipantLeftHandler(block, 3));
                    }
                }
                return unit;
        }
    }
}
