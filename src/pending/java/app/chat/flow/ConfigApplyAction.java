/*
 * Acts as a callback holding five constructor values, each cast to the type its entry point
 * expects: accept starts SDK setup when a Boolean flag is true, and invoke copies a load's data
 * type onto a metrics listener.
 */
package app.chat.flow;

import android.content.Context;

public final class ConfigApplyAction implements c5.ListenerCallback, mi.ValueConsumer {
    public final Object context;
    public final Object name;
    public final boolean opt;
    public final Object value;
    public final Object target;

    public ConfigApplyAction(Object context, Object name, Object value, Object target, boolean opt) {
        this.context = context;
        this.name = name;
        this.value = value;
        this.target = target;
        this.opt = opt;
    }

    @Override
    public final void accept(Object object) {
        Context context = (Context) this.context;
        String name = (String) this.name;
        String value = (String) this.value;
        xg.SetupCallback target = (xg.SetupCallback) this.target;
        Boolean enabled = (Boolean) object;
        wg.SdkSession session = xg.SdkSetup.session;
        // Unboxing makes a null flag throw NullPointerException; false leaves setup untouched.
        if (enabled) {
            wg.SdkSession current = xg.SdkSetup.session;
            // start only when no session is running yet
            if (current != null ? !current.started : true) {
                xg.SdkSetup.start(context, target, name, value, this.opt);
            }
        }
    }

    @Override
    public final void invoke(Object object) {
        // Here value must be a load info, while accept casts it to a string, so each instance fits
        // only one of the two entry points.
        m5.LoadInfo loadInfo = (m5.LoadInfo) this.value;
        MetricsListener listener = (MetricsListener) object;
        listener.getClass();
        listener.ioErrorType = loadInfo.dataType;
    }
}
