package app.parcelable;

import kotlin.jvm.internal.Intrinsics;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.b0_2;
import com.google.android.material.datepicker.t_2;
import com.yandex.metrica.CounterConfiguration;
import com.yandex.metrica.impl.ob.n0_2;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import events.ContentEntry;
import events.Payload;
import events.Subscription;
import events.TrackEvent;
import events.UserInfoHolder;

import online.torterio.remote.achievements.AchievementObjectiveResponse;
import online.torterio.remote.achievements.UpdatesAchievementResponse;
import online.torterio.remote.challenges.ChallengeInProjectResponse;
import online.torterio.remote.media.MediaResponse;
import online.torterio.remote.media.PreviewResponse;
import online.torterio.remote.users.AuthorResponse;
import online.torterio.remote.users.PrivacyResponse;

import items.ItemDetails;
import items.ItemInfo;

import profiles.UserProfile;
import profiles.ProfileEntry;

import app.projects.model.ProjectEntity;
import app.social.SocialProfileData;

import records.ParcelRecord;
import challenges.ChallengeProjectData;
import state.ListRecord;
import state.ValueRecord;
import actions.ActionItem;
import actions.IntentAction;
import actions.ItemWrapper;
import actions.TagList;
import models.ParcelModel;
import metadata.ItemMeta;
import snapshots.SavedSnapshot;
import bundles.BundleHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * {@link Parcelable.Creator} shared by several classes; {@code kind} selects
 * which class is created.
 */
public final class TypedParcelCreator implements Parcelable.Creator<Object> {

    /**
     * This selects the concrete class for both createFromParcel and newArray. Values above 28 fall
     * through to the default branch.
     */
    public final int kind;

    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                // validateObjectHeader returns the position where this object ends. The loop reads
                // fields until it reaches that position, and ensureAtEnd confirms that the last
                // field stopped exactly there.
                int validate = SafeParcelReader.validateObjectHeader(parcel);
                // These starting values are the defaults for fields missing from the parcel. They
                // are not zeros, so a parcel without field 5 still yields Integer.MAX_VALUE, for
                // example.
                boolean observeViewLifecycle = true;
                long isFlexWrapConstrainedOrFirstLine = 50;
                float maxUpdateInterval = 0.0F;
                long configChange = Long.MAX_VALUE;
                int isWithinCoroutineContext = Integer.MAX_VALUE;
                // Fields may come in any order and may repeat, in which case the last one read
                // wins. Unknown field numbers are skipped by their size, so parcels with extra
                // fields still read.
                while (parcel.dataPosition() < validate) {
                    int firstVisibleItemIndex = parcel.readInt();
                    // The cast to char keeps only the low 16 bits of the header, which hold the
                    // field number. The upper bits stay in the full int and are passed on so each
                    // reader can find the payload size. For example, a header of 524292 gives
                    // field 4.
                    switch ((char) firstVisibleItemIndex) {
                        case 1:
                            observeViewLifecycle = SafeParcelReader.readBoolean(parcel, firstVisibleItemIndex);
                            break;
                        case 2:
                            isFlexWrapConstrainedOrFirstLine = SafeParcelReader.readLong(parcel, firstVisibleItemIndex);
                            break;
                        case 3:
                            maxUpdateInterval = SafeParcelReader.readFloat(parcel, firstVisibleItemIndex);
                            break;
                        case 4:
                            configChange = SafeParcelReader.readLong(parcel, firstVisibleItemIndex);
                            break;
                        case 5:
                            isWithinCoroutineContext = SafeParcelReader.readInt(parcel, firstVisibleItemIndex);
                            break;
                        default:
                            // Skipping by the size in the header keeps the position in step for
                            // field numbers this reader does not know.
                            SafeParcelReader.skipUnknownField(parcel, firstVisibleItemIndex);
                            break;
                    }
                }
                // This fails if the fields overran or fell short of the end position taken from
                // the header.
                SafeParcelReader.ensureAtEnd(parcel, validate);
                return new SubscribeToMessageReadUseCase(observeViewLifecycle, isFlexWrapConstrainedOrFirstLine, maxUpdateInterval, configChange, isWithinCoroutineContext);
            }
            case 1: {
                int validate = SafeParcelReader.validateObjectHeader(parcel);
                String bootloaderPower = null;
                long minPower = 0;
                long maxPower = 0;
                long cpuFrequency = 0;
                TrackEvent powerCharging = null;
                String hub = null;
                boolean version = false;
                String deviceId = null;
                ContentEntry cpuMax = null;
                ContentEntry sensors = null;
                ContentEntry time = null;
                // The field numbers here start at 2 and do not follow the constructor's argument
                // order. Each value is matched by its number, not by its position.
                while (parcel.dataPosition() < validate) {
                    int readString = parcel.readInt();
                    switch ((char) readString) {
                        case 2:
                            bootloaderPower = SafeParcelReader.createString(parcel, readString);
                            break;
                        case 3:
                            hub = SafeParcelReader.createString(parcel, readString);
                            break;
                        case 4:
                            powerCharging = (TrackEvent) SafeParcelReader.createParcelable(parcel, readString, TrackEvent.CREATOR);
                            break;
                        case 5:
                            minPower = SafeParcelReader.readLong(parcel, readString);
                            break;
                        case 6:
                            version = SafeParcelReader.readBoolean(parcel, readString);
                            break;
                        case 7:
                            deviceId = SafeParcelReader.createString(parcel, readString);
                            break;
                        case 8:
                            cpuMax = (ContentEntry) SafeParcelReader.createParcelable(parcel, readString, ContentEntry.CREATOR);
                            break;
                        case 9:
                            maxPower = SafeParcelReader.readLong(parcel, readString);
                            break;
                        case 10:
                            sensors = (ContentEntry) SafeParcelReader.createParcelable(parcel, readString, ContentEntry.CREATOR);
                            break;
                        case 11:
                            cpuFrequency = SafeParcelReader.readLong(parcel, readString);
                            break;
                        case 12:
                            time = (ContentEntry) SafeParcelReader.createParcelable(parcel, readString, ContentEntry.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readString);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validate);
                return new Subscription(bootloaderPower, hub, powerCharging, minPower, version, deviceId, cpuMax, maxPower, sensors, cpuFrequency, time);
            }
            case 2: {
                int validate = SafeParcelReader.validateObjectHeader(parcel);
                Bundle raw = null;
                while (parcel.dataPosition() < validate) {
                    int readString = parcel.readInt();
                    // Only field 2 carries data, and every other field is skipped, so a parcel
                    // without field 2 yields a Payload holding null.
                    if ((char) readString != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readString);
                        continue;
                    }
                    raw = SafeParcelReader.createBundle(parcel, readString);
                }
                SafeParcelReader.ensureAtEnd(parcel, validate);
                return new Payload(raw);
            }
            case 3: {
                int validate = SafeParcelReader.validateObjectHeader(parcel);
                String readLocationId = null;
                Payload payload = null;
                String pattern = null;
                long occurredAt = 0;
                while (parcel.dataPosition() < validate) {
                    int readString = parcel.readInt();
                    switch ((char) readString) {
                        case 2:
                            readLocationId = SafeParcelReader.createString(parcel, readString);
                            break;
                        case 3:
                            payload = (Payload) SafeParcelReader.createParcelable(parcel, readString, Payload.CREATOR);
                            break;
                        case 4:
                            pattern = SafeParcelReader.createString(parcel, readString);
                            break;
                        case 5:
                            occurredAt = SafeParcelReader.readLong(parcel, readString);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readString);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validate);
                return new ContentEntry(readLocationId, payload, pattern, occurredAt);
            }
            case 4: {
                int validate = SafeParcelReader.validateObjectHeader(parcel);
                Double networkAvgSpeed = null;
                Long gpsFixCount = null;
                String power = null;
                String elevation = null;
                Float maxSpeed = null;
                String maxRoll = null;
                long isNullable = 0;
                int confidence = 0;
                while (parcel.dataPosition() < validate) {
                    int i = parcel.readInt();
                    switch ((char) i) {
                        case 1:
                            confidence = SafeParcelReader.readInt(parcel, i);
                            break;
                        case 2:
                            elevation = SafeParcelReader.createString(parcel, i);
                            break;
                        case 3:
                            isNullable = SafeParcelReader.readLong(parcel, i);
                            break;
                        case 4:
                            // The optional Long is sent with an explicit size. Zero means null.
                            // Any other size must be exactly 8 bytes, which checkSize enforces
                            // before the long is read.
                            int count = SafeParcelReader.readSize(parcel, i);
                            if (count != 0) {
                                if (count != 8) throw new SafeParcelReader.ParseException("Expected size 8 got " + count, parcel);
                                gpsFixCount = parcel.readLong();
                            } else {
                                gpsFixCount = null;
                            }
                            break;
                        case 5:
                            // The optional Float works the same way: a zero size means null, and
                            // otherwise a 4-byte payload is required.
                            int i3 = SafeParcelReader.readSize(parcel, i);
                            if (i3 != 0) {
                                if (i3 != 4) throw new SafeParcelReader.ParseException("Expected size 4 got " + i3, parcel);
                                maxSpeed = parcel.readFloat();
                            } else {
                                maxSpeed = null;
                            }
                            break;
                        case 6:
                            power = SafeParcelReader.createString(parcel, i);
                            break;
                        case 7:
                            maxRoll = SafeParcelReader.createString(parcel, i);
                            break;
                        case 8:
                            // The optional Double is handled like the Long: a zero size means
                            // null, and otherwise exactly 8 bytes are expected.
                            int i2 = SafeParcelReader.readSize(parcel, i);
                            if (i2 != 0) {
                                if (i2 != 8) throw new SafeParcelReader.ParseException("Expected size 8 got " + i2, parcel);
                                networkAvgSpeed = parcel.readDouble();
                            } else {
                                networkAvgSpeed = null;
                            }
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, i);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validate);
                return new TrackEvent(confidence, elevation, isNullable, gpsFixCount, maxSpeed, power, maxRoll, networkAvgSpeed);
            }
            case 5: {
                int validate = SafeParcelReader.validateObjectHeader(parcel);
                String collectedAt = null;
                String serialNumber = null;
                String vendor = null;
                String eId = null;
                long sessionId = 0;
                long batteryPower = 0;
                boolean includeScreenInfo = true;
                boolean includeScreenNonSensitiveConditions = false;
                // configCacheKey is a long but defaults to Integer.MIN_VALUE, not Long.MIN_VALUE
                // or zero.
                long configCacheKey = Integer.MIN_VALUE;
                long mobileGroupId = 0;
                long mobileSessionPublicSalt = 0;
                int appBuildNumber = 0;
                boolean strictRevenueMode = true;
                boolean crashReportingEnabled = false;
                String advertisingIdentifier = null;
                long contextSessionId = 0;
                Boolean readyForNextTokenRequest = null;
                ArrayList<String> rawTokens = null;
                String pushToken = null;
                // channel defaults to the empty string rather than null when field 25 is absent.
                String channel = "";
                String session = null;
                String id = null;
                while (parcel.dataPosition() < validate) {
                    int readString = parcel.readInt();
                    switch ((char) readString) {
                        case 2:
                            session = SafeParcelReader.createString(parcel, readString);
                            break;
                        case 3:
                            id = SafeParcelReader.createString(parcel, readString);
                            break;
                        case 4:
                            collectedAt = SafeParcelReader.createString(parcel, readString);
                            break;
                        case 5:
                            serialNumber = SafeParcelReader.createString(parcel, readString);
                            break;
                        case 6:
                            sessionId = SafeParcelReader.readLong(parcel, readString);
                            break;
                        case 7:
                            batteryPower = SafeParcelReader.readLong(parcel, readString);
                            break;
                        case 8:
                            vendor = SafeParcelReader.createString(parcel, readString);
                            break;
                        case 9:
                            includeScreenInfo = SafeParcelReader.readBoolean(parcel, readString);
                            break;
                        case 10:
                            includeScreenNonSensitiveConditions = SafeParcelReader.readBoolean(parcel, readString);
                            break;
                        case 11:
                            configCacheKey = SafeParcelReader.readLong(parcel, readString);
                            break;
                        case 12:
                            eId = SafeParcelReader.createString(parcel, readString);
                            break;
                        case 13:
                            mobileGroupId = SafeParcelReader.readLong(parcel, readString);
                            break;
                        case 14:
                            mobileSessionPublicSalt = SafeParcelReader.readLong(parcel, readString);
                            break;
                        case 15:
                            appBuildNumber = SafeParcelReader.readInt(parcel, readString);
                            break;
                        case 16:
                            strictRevenueMode = SafeParcelReader.readBoolean(parcel, readString);
                            break;
                        case 18:
                            crashReportingEnabled = SafeParcelReader.readBoolean(parcel, readString);
                            break;
                        case 19:
                            advertisingIdentifier = SafeParcelReader.createString(parcel, readString);
                            break;
                        case 21: {
                            // A nullable Boolean is sent as a 4-byte int field. A zero size keeps
                            // it null, and any non-zero stored int reads as true.
                            int size = SafeParcelReader.readSize(parcel, readString);
                            if (size == 0) {
                                readyForNextTokenRequest = null;
                            } else {
                                if (size != 4) throw new SafeParcelReader.ParseException("Expected size 4 got " + size, parcel);
                                readyForNextTokenRequest = parcel.readInt() != 0;
                            }
                            break;
                        }
                        case 22:
                            contextSessionId = SafeParcelReader.readLong(parcel, readString);
                            break;
                        case 23: {
                            // The same size-then-jump pattern as the tag list: a null list is sent
                            // as a zero-length field, and a present list is followed by a reset to
                            // the recorded end of the field.
                            int size = SafeParcelReader.readSize(parcel, readString);
                            int pos = parcel.dataPosition();
                            if (size == 0) {
                                rawTokens = null;
                            } else {
                                rawTokens = parcel.createStringArrayList();
                                parcel.setDataPosition(pos + size);
                            }
                            break;
                        }
                        case 24:
                            pushToken = SafeParcelReader.createString(parcel, readString);
                            break;
                        case 25:
                            channel = SafeParcelReader.createString(parcel, readString);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readString);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validate);
                return new UserInfoHolder(session, id, collectedAt, serialNumber, sessionId, batteryPower, vendor, includeScreenInfo, includeScreenNonSensitiveConditions, configCacheKey, eId, mobileGroupId, mobileSessionPublicSalt, appBuildNumber, strictRevenueMode, crashReportingEnabled, advertisingIdentifier, readyForNextTokenRequest, contextSessionId, rawTokens, pushToken, channel);
            }
            case 6: {
                int validate = SafeParcelReader.validateObjectHeader(parcel);
                Intent anyElement = null;
                int largeBlobOriginIndex = 0;
                int code = 0;
                while (parcel.dataPosition() < validate) {
                    int readString = parcel.readInt();
                    switch ((char) readString) {
                        case 1:
                            largeBlobOriginIndex = SafeParcelReader.readInt(parcel, readString);
                            break;
                        case 2:
                            code = SafeParcelReader.readInt(parcel, readString);
                            break;
                        case 3:
                            anyElement = (Intent) SafeParcelReader.createParcelable(parcel, readString, Intent.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readString);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validate);
                return new IntentAction(largeBlobOriginIndex, code, anyElement);
            }
            case 7: {
                int validate = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList<String> anyElement = null;
                String payloadKey = null;
                while (parcel.dataPosition() < validate) {
                    int readString = parcel.readInt();
                    switch ((char) readString) {
                        case 1:
                            // A zero size means no list was written. Otherwise the position is
                            // reset to the start plus the recorded size after reading, so the next
                            // field header is read from the right place even if the list used
                            // fewer bytes.
                            int i = SafeParcelReader.readSize(parcel, readString);
                            int pos = parcel.dataPosition();
                            if (i == 0) {
                                anyElement = null;
                            } else {
                                anyElement = parcel.createStringArrayList();
                                parcel.setDataPosition(pos + i);
                            }
                            break;
                        case 2:
                            payloadKey = SafeParcelReader.createString(parcel, readString);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readString);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validate);
                return new TagList(payloadKey, anyElement);
            }
            case 8: {
                int validate = SafeParcelReader.validateObjectHeader(parcel);
                ItemInfo anyElement = null;
                int readString = 0;
                while (parcel.dataPosition() < validate) {
                    int name = parcel.readInt();
                    switch ((char) name) {
                        case 1:
                            readString = SafeParcelReader.readInt(parcel, name);
                            break;
                        case 2:
                            anyElement = (ItemInfo) SafeParcelReader.createParcelable(parcel, name, ItemInfo.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, name);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validate);
                return new ItemWrapper(readString, anyElement);
            }
            case 9: {
                int validate = SafeParcelReader.validateObjectHeader(parcel);
                ItemDetails key = null;
                ItemMeta eventData = null;
                int readString = 0;
                while (parcel.dataPosition() < validate) {
                    int i = parcel.readInt();
                    switch ((char) i) {
                        case 1:
                            readString = SafeParcelReader.readInt(parcel, i);
                            break;
                        case 2:
                            eventData = (ItemMeta) SafeParcelReader.createParcelable(parcel, i, ItemMeta.CREATOR);
                            break;
                        case 3:
                            key = (ItemDetails) SafeParcelReader.createParcelable(parcel, i, ItemDetails.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, i);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validate);
                return new ActionItem(readString, eventData, key);
            }
            case 10:
                return new SavedSnapshot(parcel);
            case 11: {
                // Plain sequential format with no header or field numbers. The three t_2 values
                // and then the b_2 must be read in the order they were written, even though the
                // constructor takes them in a different order.
                t_2 adjustedEnd = parcel.readParcelable(t_2.class.getClassLoader());
                t_2 dateValidator = parcel.readParcelable(t_2.class.getClassLoader());
                t_2 validator = parcel.readParcelable(t_2.class.getClassLoader());
                com.google.android.material.datepicker.b_2 start = parcel.readParcelable(com.google.android.material.datepicker.b_2.class.getClassLoader());
                return new com.google.android.material.datepicker.c_2(adjustedEnd, dateValidator, start, validator);
            }
            case 12:
                return new com.google.android.material.datepicker.g_2(parcel.readLong());
            case 13:
                // Java evaluates arguments from left to right, so the first int read is the first
                // argument.
                return t_2.b(parcel.readInt(), parcel.readInt());
            case 14: {
                b0_2 out = new b0_2();
                // readValue carries its own type tag, so either value may come back null.
                out.b = (Long) parcel.readValue(Long.class.getClassLoader());
                out.c = (Long) parcel.readValue(Long.class.getClassLoader());
                return out;
            }
            case 15:
                return new ParcelRecord(parcel);
            case 16:
                return new com.google.android.material.timepicker.g_2(parcel);
            case 17: {
                int validate = SafeParcelReader.validateObjectHeader(parcel);
                Bundle anyElement = null;
                while (parcel.dataPosition() < validate) {
                    int readString = parcel.readInt();
                    if ((char) readString != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readString);
                        continue;
                    }
                    anyElement = SafeParcelReader.createBundle(parcel, readString);
                }
                SafeParcelReader.ensureAtEnd(parcel, validate);
                return new BundleHolder(anyElement);
            }
            case 18:
                return new ListRecord(parcel);
            // readSize returns the byte length of this field's payload, so zero means the writer
            // stored no value and the field stays null. For a non-zero size the list is read and
            // the position is then moved to the recorded end, so any bytes the list reader left
            // over are skipped.
            case 19:
                return new ValueRecord(parcel);
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The order is fixed: a string, two longs, then the nested UserProfile read in
                // place from the same parcel. The profile must be written last.
                return new ProfileEntry(parcel.readString(), parcel.readLong(), parcel.readLong(), UserProfile.CREATOR.createFromParcel(parcel));
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new UserProfile(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 22: {
                // The configuration data is kept in a Bundle under a fixed key. The Bundle is read
                // with the class loader of n0_2 so that the ContentValues it holds can be rebuilt.
                ContentValues data = parcel.readBundle(n0_2.class.getClassLoader()).getParcelable("com.yandex.metrica.CounterConfiguration.data");
                return new CounterConfiguration(data);
            }
            case 23: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Sequential format: every read must match the writer's order exactly. Nested
                // responses are read in place, and a single wrong or missing read shifts every
                // field after it.
                long long1 = parcel.readLong();
                String s = parcel.readString();
                String s2 = parcel.readString();
                ChallengeInProjectResponse challenge = ChallengeInProjectResponse.CREATOR.createFromParcel(parcel);
                int int1 = parcel.readInt();
                int int2 = parcel.readInt();
                int int3 = parcel.readInt();
                boolean flag1 = parcel.readInt() != 0;
                AuthorResponse author = AuthorResponse.CREATOR.createFromParcel(parcel);
                boolean flag2 = parcel.readInt() != 0;
                // The count comes first and is followed by that many MediaResponse entries. A
                // count of zero gives an empty list, not null.
                int mediaCount = parcel.readInt();
                ArrayList<MediaResponse> media = new ArrayList<>(mediaCount);
                for (int index = 0; index != mediaCount; ++index) {
                    media.add(MediaResponse.CREATOR.createFromParcel(parcel));
                }
                int int4 = parcel.readInt();
                boolean flag3 = parcel.readInt() != 0;
                // Nullable numbers are sent as a presence int, where zero means null, followed by
                // the value only when present.
                Integer n3 = (parcel.readInt() == 0) ? null
                        : Integer.valueOf(parcel.readInt());
                String s3 = parcel.readString();
                // The privacy object is present only when the preceding int is non-zero. Otherwise
                // nothing more was written for it.
                PrivacyResponse privacy = (parcel.readInt() != 0)
                        ? PrivacyResponse.CREATOR.createFromParcel(parcel) : null;
                boolean flag4 = parcel.readInt() != 0;
                return new ChallengeProjectData(long1, s, s2, challenge, int1, int2, int3, flag1, author, flag2, media, int4, flag3, n3, s3, privacy, flag4);
            }
            case 24: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                long long1 = parcel.readLong();
                String s8 = parcel.readString();
                String s7 = parcel.readString();
                String s6 = parcel.readString();
                String s5 = parcel.readString();
                String s4 = parcel.readString();
                // Here too, a presence int comes before the optional PreviewResponse.
                PreviewResponse previewResponse = (parcel.readInt() == 0) ? null
                        : PreviewResponse.CREATOR.createFromParcel(parcel);
                String s3 = parcel.readString();
                int int1 = parcel.readInt();
                int int2 = parcel.readInt();
                int int3 = parcel.readInt();
                int int4 = parcel.readInt();
                int int5 = parcel.readInt();
                boolean flag4 = parcel.readInt() != 0;
                String s2 = parcel.readString();
                long long2 = parcel.readLong();
                Integer n3 = (parcel.readInt() == 0) ? null
                        : Integer.valueOf(parcel.readInt());
                String s = parcel.readString();
                boolean flag5 = parcel.readInt() != 0;
                String s9 = parcel.readString();
                String s10 = parcel.readString();
                Integer n4 = (parcel.readInt() == 0) ? null
                        : Integer.valueOf(parcel.readInt());
                String s11 = parcel.readString();
                boolean flag6 = parcel.readInt() != 0;
                return new ProjectEntity(long1, s8, s7, s6, s5, s4, previewResponse, s3, int1, int2, int3, int4, int5, flag4, s2, long2, n3, s, flag5, s9, s10, n4, s11, flag6);
            }
            case 25: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String s9 = parcel.readString();
                String s8 = parcel.readString();
                String s7 = parcel.readString();
                String s6 = parcel.readString();
                String s5 = parcel.readString();
                String s4 = parcel.readString();
                String s3 = parcel.readString();
                String s2 = parcel.readString();
                Integer n5 = (parcel.readInt() == 0) ? null
                        : Integer.valueOf(parcel.readInt());
                return new SocialProfileData(s9, s8, s7, s6, s5, s4, s3, s2, n5);
            }
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                return new ParcelModel(parcel);
            case 27: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AchievementObjectiveResponse(parcel.readString());
            }
            case 28: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String s3 = parcel.readString();
                String s2 = parcel.readString();
                String s = parcel.readString();
                Integer n3 = (parcel.readInt() == 0) ? null
                        : Integer.valueOf(parcel.readInt());
                List<AchievementObjectiveResponse> list = null;
                // A presence int is followed by a count, so null and an empty list stay distinct:
                // 0 means null, while 1 followed by 0 means an empty list.
                if (parcel.readInt() != 0) {
                    int int1 = parcel.readInt();
                    list = new ArrayList<>(int1);
                    for (int int2 = 0; int2 != int1; ++int2) {
                        list.add(AchievementObjectiveResponse.CREATOR.createFromParcel(parcel));
                    }
                }
                return new UpdatesAchievementResponse(s3, s2, s, n3, list);
            }
            default: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Any kind not listed above lands here. Each value has its own presence flag, so
                // either one can be null on its own.
                Long n = (parcel.readInt() == 0) ? null
                        : Long.valueOf(parcel.readLong());
                Integer n2 = (parcel.readInt() == 0) ? null
                        : Integer.valueOf(parcel.readInt());
                return new ChallengeInProjectResponse(n, n2);
            }
        }
    }

    @Override
    public Object[] newArray(int i) {
        // The array type has to match the class that createFromParcel builds for the same kind,
        // including the default branch.
        switch (kind) {
            case 0: return new SubscribeToMessageReadUseCase[i];
            case 1: return new Subscription[i];
            case 2: return new Payload[i];
            case 3: return new ContentEntry[i];
            case 4: return new TrackEvent[i];
            case 5: return new UserInfoHolder[i];
            case 6: return new IntentAction[i];
            case 7: return new TagList[i];
            case 8: return new ItemWrapper[i];
            case 9: return new ActionItem[i];
            case 10: return new SavedSnapshot[i];
            case 11: return new com.google.android.material.datepicker.c_2[i];
            case 12: return new com.google.android.material.datepicker.g_2[i];
            case 13: return new t_2[i];
            case 14: return new b0_2[i];
            case 15: return new ParcelRecord[i];
            case 16: return new com.google.android.material.timepicker.g_2[i];
            case 17: return new BundleHolder[i];
            case 18: return new ListRecord[i];
            case 19: return new ValueRecord[i];
            case 20: return new ProfileEntry[i];
            case 21: return new UserProfile[i];
            case 22: return new CounterConfiguration[i];
            case 23: return new ChallengeProjectData[i];
            case 24: return new ProjectEntity[i];
            case 25: return new SocialProfileData[i];
            case 26: return new ParcelModel[i];
            case 27: return new AchievementObjectiveResponse[i];
            case 28: return new UpdatesAchievementResponse[i];
            default: return new ChallengeInProjectResponse[i];
        }
    }

    // --- Parcelable write helpers ----

    public static void writeEntryToParcel(ContentEntry model, Parcel parcel, int flags) {
        // Writes the fields numbered 2 to 5 that case 3 of createFromParcel reads back.
        // finishObjectHeader fills in the total length once all fields are written.
        int validate = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, model.name, false);
        SafeParcelWriter.writeParcelable(parcel, 3, model.payload, flags, false);
        SafeParcelWriter.writeString(parcel, 4, model.source, false);
        SafeParcelWriter.writeLong(parcel, 5, model.time);
        SafeParcelWriter.finishObjectHeader(parcel, validate);
    }

    /**
     * Writes the layout that case 4 reads. The optional values are written only when they are
     * non-null.
     */
    public static void writeRecordToParcel(TrackEvent model, Parcel parcel) {
        int validate = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, model.index);
        SafeParcelWriter.writeString(parcel, 2, model.name, false);
        SafeParcelWriter.writeLong(parcel, 3, model.time);
        Long l = model.longValue;
        if (l != null) {
            // header: field 4, 8-byte payload
            parcel.writeInt(524292);
            parcel.writeLong(l);
        }
        SafeParcelWriter.writeString(parcel, 6, model.textValue, false);
        SafeParcelWriter.writeString(parcel, 7, model.source, false);
        Double d = model.doubleValue;
        if (d != null) {
            // header: field 8, 8-byte payload
            parcel.writeInt(524296);
            parcel.writeDouble(d);
        }
        SafeParcelWriter.finishObjectHeader(parcel, validate);
    }
}
