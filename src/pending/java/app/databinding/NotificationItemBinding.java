/*
 * Renders one notification row. A formatted date is passed with nameView to o_2.V, iconView gets
 * an icon picked by notification type, and valueView gets the notification title as a
 * SpannableString with spans over the project, skill and challenge names or the '@' word it holds.
 * setItem and setTitle store their value, set dirty bits 2 and 1, then call a() with ids 17 and 5
 * and n(). b() takes and zeroes the mask under the lock and refreshes only what those bits reach.
 */
package app.databinding;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import adapters.ViewBindingAdapters;
import notifications.NotificationEntity;
import online.torterio.R;
import online.torterio.remote.notifications.NotificationChallengeResponse;
import online.torterio.remote.notifications.NotificationProjectResponse;
import online.torterio.remote.notifications.NotificationSkillResponse;
import spans.EntitySpan;
import spans.ObjectSpan;
import spans.ProjectSpan;

public final class NotificationItemBinding extends AchievementItemBinding5 {
    /**
     * Starts with every bit set; i() in the constructor replaces it with 0x4.
     */
    public long dirtyFlags = -1;

    public NotificationItemBinding(View root) {
        this(root, m4.m_2.k(root, 4, null, null));
    }

    private NotificationItemBinding(View root, Object[] objs) {
        // Slot 1 is cast to ImageView and slots 2 and 3 to TextView, passed in the order 1, 3, 2;
        // slot 0 is the root ConstraintLayout, and all four tags are cleared below.
        super(root, (ImageView) objs[1], (TextView) objs[3], (TextView) objs[2], null);
        this.nameView.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.iconView.setTag(null);
        this.valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // i() sets the mask to 0x4, the bit that makes b() refresh the date, the icon and the
        // title together.
        i();
    }

    @Override
    public final void b() {
        String date = null;
        int type;
        long dirtyFlags2;
        String formattedDate = null;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title2 = this.title;
        NotificationEntity notification = this.item;

        // flag 1: title, flag 2: item, flag 4: rebind all
        long changed = dirtyFlags2 & 7;

        // Only bits 2 or 4 (item set or full rebind) recompute the date and type, so a title-only
        // change (mask 1) skips this block and the next one. A null notification gives a null date
        // and type 0, which picks the subscription icon.
        if (changed != 0 && (dirtyFlags2 & 6) != 0) {
            if (notification != null) {
                type = notification.type;
                date = notification.date;
            } else {
                date = null;
                type = 0;
            }
            formattedDate = ViewBindingAdapters.formatDate(date);
        } else {
            type = 0;
        }
        if ((dirtyFlags2 & 6) != 0) {
            u3.o_2.V(this.nameView, formattedDate);
            ImageView icon = this.iconView;
            lh.e_2.x("<this>", icon);

            // Several types share a drawable: 1 and 5 use the like icon, 3, 4, 7 and 8 the ex
            // icon, and 9 and 10 the lock icon. Type 6 and any value outside 0 to 12 set no image,
            // so the icon from a previously set notification stays.
            switch (type) {
                case 0:
                    icon.setImageResource(R.drawable.ic_notification_subscribtion);
                    break;
                case 1:
                    icon.setImageResource(R.drawable.ic_notification_like);
                    break;
                case 2:
                    icon.setImageResource(R.drawable.ic_notification_comment);
                    break;
                case 3:
                    icon.setImageResource(R.drawable.ic_notification_ex);
                    break;
                case 4:
                    icon.setImageResource(R.drawable.ic_notification_ex);
                    break;
                case 5:
                    icon.setImageResource(R.drawable.ic_notification_like);
                    break;
                case 6:
                    break;
                case 7:
                    icon.setImageResource(R.drawable.ic_notification_ex);
                    break;
                case 8:
                    icon.setImageResource(R.drawable.ic_notification_ex);
                    break;
                case 9:
                    icon.setImageResource(R.drawable.ic_notification_lock);
                    break;
                case 10:
                    icon.setImageResource(R.drawable.ic_notification_lock);
                    break;
                case 11:
                    icon.setImageResource(R.drawable.ic_notification_unlock);
                    break;
                case 12:
                    icon.setImageResource(R.drawable.ic_notification_quiz);
                    break;
                default:
                    break;
            }
        }
        // Runs for any of bits 1, 2 or 4 once an item is set; a null item leaves the title as is.
        if (changed != 0 && notification != null) {
            TextView title3 = this.valueView;
            lh.e_2.x("<this>", title3);
            lh.e_2.x("notification", notification);
            lh.e_2.x("currentUserId", title2);
            int type2 = notification.type;
            Long projectId = notification.projectId;
            String creatorId = notification.creatorId;
            Long skillId = notification.skillId;
            NotificationChallengeResponse oldChallenge = notification.oldChallenge;
            NotificationChallengeResponse newChallenge = notification.newChallenge;
            String title4 = notification.title;
            // The spans are built once, up front. objectSpan (with 3 and the creator id) serves
            // the default case, and projectSpan (with the project list and 2) serves the first
            // project's name. entitySpan covers the surrounding text, and the title field is
            // passed to both ProjectSpan and EntitySpan.
            SpannableString value = new SpannableString(title4);
            ObjectSpan objectSpan = new ObjectSpan(title3, 3, creatorId);
            List<NotificationProjectResponse> projects = notification.projects;
            ProjectSpan projectSpan = new ProjectSpan(title3, projects, title2, 2);
            EntitySpan entitySpan = new EntitySpan(title3, type2, creatorId, projectId, skillId, notification, title2);
            List<NotificationSkillResponse> skills = notification.skills;
            // Any exception while placing spans ends in the catch, which shows the plain title.
            // For example, a null skills list throws on isEmpty(), an empty projects list throws
            // on get(0) for type 3, and a range outside the text makes setSpan throw.
            try {
                // Type 3 with skills spans the first project's name, then each skill name. Each
                // range runs from one before the index i1 returns to one past that index plus the
                // name's length, with flag 33 (SPAN_EXCLUSIVE_EXCLUSIVE); index 10 and length 5
                // give 9 to 16. A null name is searched as the empty string and counts as length
                // 0.
                if (type2 == 3 && (!skills.isEmpty())) {
                    NotificationProjectResponse notificationProjectResponse = projects.get(0);
                    String projectName = notificationProjectResponse.getName();
                    if (projectName == null) {
                        projectName = "";
                    }
                    int projectStart = wm.l_2.i1(value, projectName, 0, false, 6);
                    NotificationProjectResponse notificationProjectResponse2 = projects.get(0);
                    String projectNameForLength = notificationProjectResponse2.getName();
                    value.setSpan(projectSpan, projectStart - 1, projectStart + 1 + (projectNameForLength != null ? projectNameForLength.length() : 0), 33);
                    // Each skill gets its own ProjectSpan built with the skill and 1, while the
                    // project name keeps the shared projectSpan.
                    for (NotificationSkillResponse next : skills) {
                        ProjectSpan projectSpan2 = new ProjectSpan(title3, projects, next, 1);
                        String skillName = next.getName();
                        if (skillName == null) {
                            skillName = "";
                        }
                        int skillStart = wm.l_2.i1(value, skillName, 0, false, 6);
                        String skillNameForLength = next.getName();
                        value.setSpan(projectSpan2, skillStart - 1, skillStart + 1 + (skillNameForLength != null ? skillNameForLength.length() : 0), 33);
                    }
                } else if (type2 == 12 && (!skills.isEmpty())) {
                    // Type 12 with skills gives each skill name an ObjectSpan built with 1 over
                    // the same padded range; i is overwritten on each pass, so the last skill in
                    // list order decides where the trailing span begins.
                    int i = 0;
                    for (NotificationSkillResponse notificationSkillResponse : skills) {
                        ObjectSpan objectSpan2 = new ObjectSpan(title3, 1, notificationSkillResponse);
                        String skillName = notificationSkillResponse.getName();
                        if (skillName == null) {
                            skillName = "";
                        }
                        int skillStart = wm.l_2.i1(value, skillName, 0, false, 6);
                        String skillNameForLength = notificationSkillResponse.getName();
                        value.setSpan(objectSpan2, skillStart - 1, skillStart + 1 + (skillNameForLength != null ? skillNameForLength.length() : 0), 33);
                        String skillNameForEnd = notificationSkillResponse.getName();
                        // the trailing text span starts right after the last skill name
                        i = skillStart + (skillNameForEnd != null ? skillNameForEnd.length() : 0) + 1;
                    }
                    // The trailing span stops at the title length minus 1. For a 40-character
                    // title whose last skill starts at 20 with length 5, i is 26 and the span runs
                    // from 26 to 39.
                    value.setSpan(entitySpan, i, title4.length() - 1, 33);
                } else {
                    switch (type2) {
                        // Types 8 to 11 span the first project's name when f2 yields a project
                        // whose name is non-null. Then each non-null challenge gets an ObjectSpan
                        // built with 2, unless its name is null or k1 is true for it.
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                            NotificationProjectResponse notificationProjectResponse3 = (NotificationProjectResponse) wj.s_2.f2(0, projects);
                            if (notificationProjectResponse3 != null && notificationProjectResponse3.getName() != null) {
                                NotificationProjectResponse notificationProjectResponse4 = projects.get(0);
                                String projectName2 = notificationProjectResponse4.getName();
                                if (projectName2 == null) {
                                    projectName2 = "";
                                }
                                int projectStart2 = wm.l_2.i1(value, projectName2, 0, false, 6);
                                NotificationProjectResponse notificationProjectResponse5 = projects.get(0);
                                String projectNameForLength2 = notificationProjectResponse5.getName();
                                value.setSpan(projectSpan, projectStart2 - 1, projectStart2 + 1 + (projectNameForLength2 != null ? projectNameForLength2.length() : 0), 33);
                            }
                            // The array lists oldChallenge before newChallenge, and the loop skips
                            // null entries, so either may be absent.
                            List<NotificationChallengeResponse> challenges = (List<NotificationChallengeResponse>) ie.b_2.x0(new NotificationChallengeResponse[]{oldChallenge, newChallenge});
                            for (NotificationChallengeResponse notificationChallengeResponse : challenges) {
                                if (notificationChallengeResponse != null) {
                                    ObjectSpan objectSpan3 = new ObjectSpan(title3, 2, notificationChallengeResponse);
                                    String challengeName = notificationChallengeResponse.getName();
                                    boolean blank = challengeName == null || wm.l_2.k1(challengeName);
                                    if (!blank) {
                                        int challengeStart = wm.l_2.m1(value, notificationChallengeResponse.getName(), 6);
                                        value.setSpan(objectSpan3, challengeStart - 1, challengeStart + 1 + notificationChallengeResponse.getName().length(), 33);
                                    }
                                }
                            }
                            break;
                        default:
                            // Other types split the title at the '@' index h1 returns and at the
                            // first space after it. setSpan is called with entitySpan from 0 to
                            // the '@', with objectSpan from the '@' to that space, then with
                            // entitySpan up to one before the end. An '@' at 6 and a space 8
                            // characters into the rest give nameEnd 14.
                            int atIndex = wm.l_2.h1(value, '@', 0, false, 6);
                            CharSequence subSequence = value.subSequence(atIndex, value.length());
                            int nameEnd = wm.l_2.h1(subSequence.toString(), ' ', 0, false, 6) + atIndex;
                            value.setSpan(entitySpan, 0, atIndex, 33);
                            value.setSpan(objectSpan, atIndex, nameEnd, 33);
                            value.setSpan(entitySpan, nameEnd, title4.length() - 1, 33);
                            break;
                    }
                }
                // LinkMovementMethod lets the TextView pass taps on to clickable spans in its
                // text; it is set only after every span has been placed.
                title3.setText(value);
                LinkMovementMethod linkMovementMethod = LinkMovementMethod.getInstance();
                title3.setMovementMethod(linkMovementMethod);
            } catch (Exception e) {
                // The fallback shows the unstyled title and leaves the movement method as it was.
                TextView textView = title3;
                textView.setText(title4);
            }
        }
    }

    @Override
    public final boolean g() {
        // Any bit still set, including the 0x4 from construction, reports a pending bind.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 0x4;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int i, Object object) {
        // No observable local fields are tracked, so this always reports no change.
        return false;
    }

    /**
     * Variable id 17 is the item and 5 the title (the ids their setters notify); any other id is
     * reported as not handled.
     */
    @Override
    public final boolean r(int variableId2, Object obj) {
        boolean set = true;
        if (17 == variableId2) {
            setItem((NotificationEntity) (NotificationEntity) obj);
        } else if (5 == variableId2) {
            setTitle((String) obj);
        } else {
            set = false;
        }
        return set;
    }

    @Override // AchievementItemBinding5
    public final void setItem(NotificationEntity item) {
        // Bit 2 makes the next b() refresh the date, icon and title spans; the bit is set under
        // the lock before a(17) and n() run.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        a(17);
        n();
    }

    @Override // AchievementItemBinding5
    public final void setTitle(String title) {
        // Bit 1 alone reruns only the span block, and only when an item is set, so the date and
        // icon stay. Because the value goes into ProjectSpan and EntitySpan, changing it rebuilds
        // the title text.
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        a(5);
        n();

    }
}
