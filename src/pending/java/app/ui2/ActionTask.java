/*
 * Runs one action on a target object, picked by the kind set at construction. Kinds 1 and 2 clear
 * a field, kind 3 repeats a call as many times as the handle reports, kind 5 also sets a state to
 * false, kind 7 dismisses a popup host, and any other kind tears down a popup view.
 */
package app.ui2;

import app.popup.p_2;

import app.popup.r_2;

import e0.j0_2;

import e0.t0_2;

import e0.x0_2;

import app.settings.x1_2;

import app.ui.core.i1_2;

import app.ui.core.w0_2;

import u0.m0_2;

public final class ActionTask implements m0_2 {
    public final Object target;
    public final int kind;

    /**
     * The target must match the kind, since a() casts it unchecked and a mismatch throws
     * ClassCastException.
     */
    public ActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0: {
                ((BackHandler) this.target).b();
                break;

            }

            case 1: {
                ((j0_2) this.target).d = null;
                break;

            }

            case 2: {
                ((x0_2) this.target).d = null;
                break;

            }
            case 3: {
                t0_2 handle = (t0_2) this.target;
                // The repeat count is read once before the loop; zero or a negative value runs no
                // iterations.
                int n = handle.a();
                for (int i = 0; i < n; ++i) {
                    handle.c();
                }
                break;

            }
            case 4: {
                ((i1_2) this.target).m();
                break;

            }
            case 5: {
                w0_2 manager = (w0_2) this.target;
                manager.j();
                manager.i.setValue(Boolean.FALSE);
                break;

            }
            case 6: {
                ((x1_2) this.target).a.invoke();
                break;

            }
            case 7: {
                p_2 popupContentHost = (p_2) this.target;
                popupContentHost.dismiss();
                popupContentHost.g.d();
                break;

            }
            default: {
                r_2 popupView = (r_2) this.target;
                popupView.d();
                // removeViewImmediate runs last, after d() and t1 have been called on the view.
                ie.b_2.t1(popupView, null);
                popupView.n.removeViewImmediate(popupView);
                break;

            }
        }
    }

}
