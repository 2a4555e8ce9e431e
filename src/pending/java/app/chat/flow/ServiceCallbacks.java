/*
 * Service callbacks whose caseIndex picks the behaviour of each method. apply turns a Throwable
 * into a failing NetworkResponse, supplies empty lists, copies lists, or reads o().n0(). d logs
 * errors under presence, socket, pop-up and push tags, and case 20 schedules deferred work for
 * each BlocksMessage. f is a predicate on ConnectResponse, and invoke does nothing.
 */
package app.chat.flow;

import android.util.Log;

import blocks.BlocksMessage;
import connect.ConnectResponse;
import gn.o0_2;
import io.zaldara.cqandroid_lib.network.responses.base.Meta;
import io.zaldara.cqandroid_lib.network.responses.base.NetworkResponse;
import io.zaldara.cqandroid_lib.network.responses.connect.DataConnect;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import locator.ServiceLocator;
import popups.PopUpController;
import responses.SimpleResponse;
import storage.SessionStore;
import tasks.DeferredAction;
import ti.u0_2;
import c5.n_2;
import mi.b_2;
import mi.c_2;
import mi.d_2;

public final class ServiceCallbacks implements n_2, b_2, c_2, d_2 {
    public final int caseIndex;

    public ServiceCallbacks(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    public ServiceCallbacks(h5.b_2 key, String text, int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.caseIndex) {
            case 1: {
                // The error becomes a response whose new Meta holds the message, the toString text
                // and code 400, so checks that expect 200 treat it as a failure.
                Throwable error = (Throwable) obj;
                NetworkResponse item = new NetworkResponse();
                item.d(new Meta());
                item.b().d(error.getMessage());
                item.b().c(error.toString());
                item.b().e(400);
                return item;
            }

            case 11: {
                return new ArrayList<>();
            }

            case 12: {
                return new ArrayList<>();
            }

            case 13: {
                // Copying into a new ArrayList means later changes to the result leave the
                // incoming list alone.
                Object item = new ArrayList((List) obj);
                return item;
            }

            default: {
                return ((o0_2) obj).o().n0();
            }
        }
    }

    @Override
    public void d(Object t) {
        switch (this.caseIndex) {
            // These branches differ only in log tag; cases 2, 4 and 10 discard the value.
            case 0:
                Log.e("UserPresenceService", ((Throwable) t).toString());
                return;
            case 2:
            case 4:
                return;
            case 3:
                Log.e("UserPresenceService", ((Throwable) t).toString());
                return;
            case 5:
                Log.e("UserPresenceService", ((Throwable) t).toString());
                return;
            case 6:
                Log.e("WssService", ((Throwable) t).toString());
                return;
            case 7:
                Log.e("WssService", ((Throwable) t).toString());
                return;
            case 10:
                return;
            case 8: {
                PopUpController controller = PopUpController.INSTANCE;
                Log.e("TAG", ((Throwable) t).toString());
                return;
            }
            case 9: {
                PopUpController controller = PopUpController.INSTANCE;
                cb.e_2.c("initPopUps()", (Throwable) t);
                return;
            }
            case 14:
                cb.e_2.c("", (Throwable) t);
                return;
            case 15:
                cb.e_2.g("unsubscribePush", t.toString());
                return;
            case 16:
                // Cases 16 and 23 cast to SimpleResponse and case 21 uses toString; the cases
                // grouped with 17 expect a Throwable.
                cb.e_2.b("CarrotService", ((SimpleResponse) t).toString());
                return;
            case 17:
            case 22:
            case 24:
            case 25:
                cb.e_2.c("CarrotService", (Throwable) t);
                return;
            case 21:
                cb.e_2.b("CarrotService", t.toString());
                return;
            case 23:
                cb.e_2.b("CarrotService", ((SimpleResponse) t).toString());
                return;
            case 19:
                cb.e_2.c("markReadError", (Throwable) t);
                return;
            case 20: {
                List list = (List) t;
                // A null or empty list does nothing; each message gets its own gi.h_2.i value,
                // DeferredAction(22), ti.f_2 and u0_2, and m() is called on each in turn.
                if ((list != null) && !list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    for (;;) {
                        if (!iterator.hasNext()) {
                            return;
                        }
                        BlocksMessage blocksMessage = (BlocksMessage) iterator.next();
                        ti.f0_2 single = gi.h_2.i(blocksMessage);
                        DeferredAction action = new DeferredAction(22, single);
                        ti.f_2 deferred = new ti.f_2(1, action);
                        new u0_2(deferred).m();
                    }
                }
                return;
            }
            case 26: {
                SessionStore sessionStore = ServiceLocator.sessionStore;
                return;
            }
            case 27: {
                cb.e_2.b("", "");
                return;
            }

            default: {
                cb.e_2.b("", ((Throwable) t).toString());
            }
        }
    }

    @Override
    public boolean f(Object flowable) {
        ConnectResponse val = (ConnectResponse) flowable;
        DataConnect data;
        // True when the data's a() exists and its f() is false, or when meta.b() is not 200; a
        // null response gives false. For example, meta 200 with a().f() true gives false.
        return val != null && (data = val.data) != null && data.a() != null && !val.data.a().f()
                || val != null && val.meta.b() != 200;
    }

    @Override
    public void invoke(Object obj) {
        // Listener events need no handling here.
    }
}
