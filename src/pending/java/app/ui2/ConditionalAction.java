/*
 * A no-argument function whose result depends on kind. Kinds 0 and 1, and any kind above 3, run
 * runAction and return Unit; kind 2 returns a boolean; kind 3 returns a new object built from the
 * payload and flag.
 */
package app.ui2;

import app.actions.s_2;

import app.function.Function0;

import ik.Lambda;

import slider.m_2;

import u0.MutableState;

import vj.Unit;

import wk.h_2;

import xk.b0_2;

public final class ConditionalAction extends Lambda implements Function0 {
    public final int kind;

    /**
     * Stores the same three fields as the other constructor, with the first two arguments in
     * swapped order.
     */
    public ConditionalAction(Object object, boolean bl, int n) {
        super(0);
        this.kind = n;
        this.payload = object;
        this.enabled = bl;
    }

    public ConditionalAction(boolean enabled, Object payload, int kind) {
        super(0);
        this.kind=kind;
        this.enabled = enabled;
        this.payload = payload;
    }

    public final boolean enabled;

    public final Object payload;
            public final void runAction() {
            switch (this.kind){
                case 0:
                    s_2 callback = (BackHandler)this.payload;
                    // Kind 0 copies enabled into the callback even when it is false, then runs its
                    // c function if one is set.
                    callback.a = this.enabled;
                    Function0 function0 = callback.c;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    break;
                case 1:
                    // Kind 1 does nothing when disabled.
                    if (!this.enabled) return;
                    Function0 action = (Function0)this.payload;
                    action.invoke();
                    break;
                default:
                    // Kinds reaching this branch set the state to true only when enabled.
                    if (!this.enabled) return;
                    ((MutableState)this.payload).setValue(Boolean.TRUE);
                    break;
            }
        }

    @Override
    public final Object invoke() {
        Unit unit=Unit.INSTANCE;

            switch(this.kind){
                case 0:
                    runAction();
                    return unit;
                case 1:
                    runAction();
                    return unit;
                case 2:
                    // True when enabled; otherwise true only when the payload's e.h() exceeds 0.5,
                    // so exactly 0.5 gives false.
                    return this.enabled || ((m_2)this.payload).e.h() > 0.5f;
                case 3:
                    h_2 result = new h_2((b0_2)this.payload, this.enabled);
                    return result;
                default:
                    runAction();
                    return unit;
            }
    }
}
