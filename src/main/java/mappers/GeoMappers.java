/*
 * Function1 constants for the push calls: one takes out the settings list, and the others ignore
 * the response and yield Unit.
 */
package mappers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import online.torterio.remote.base.BaseResponse;
import online.torterio.remote.notifications.pushNotifications.PushSettingsResponse;

/**
 * Transforms that the push use cases hand to NetworkCallHandler.execute with their calls: the
 * settings list is taken out of its response (ResponseMapper.PushSettings maps the groups), the
 * token and update calls only report success.
 */
public final class GeoMappers {
    /**
     * The items are returned as they are, without a null check.
     */
    public static final Function1<PushSettingsResponse, List> pushSettings = response -> response.getItems();
    /**
     * This and the next two are alike: each ignores its response and returns Unit.
     */
    public static final Function1<BaseResponse, Unit> fcmToken = response -> Unit.INSTANCE;
    public static final Function1<BaseResponse, Unit> pushSettingsUpdate = response -> Unit.INSTANCE;
    public static final Function1<BaseResponse, Unit> pushSettingUpdateById = response -> Unit.INSTANCE;

    private GeoMappers() {
    }
}
