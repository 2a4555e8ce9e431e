/*
 * Fills AlarmReceiver's notificationScheduler field on an instance that already exists:
 * injectMembers pulls a ReminderScheduler from the stored provider and assigns it through the
 * static helper, which can also be called alone with a ready scheduler.
 */
package online.torterio.helper.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import notifications.reminder.ReminderScheduler;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<ReminderScheduler> notificationSchedulerProvider;

  public AlarmReceiver_MembersInjector(Provider<ReminderScheduler> notificationSchedulerProvider) {
    this.notificationSchedulerProvider = notificationSchedulerProvider;
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<ReminderScheduler> notificationSchedulerProvider) {
    return new AlarmReceiver_MembersInjector(notificationSchedulerProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    injectNotificationScheduler(instance, notificationSchedulerProvider.get());
  }

  public static void injectNotificationScheduler(AlarmReceiver instance,
      ReminderScheduler notificationScheduler) {
    // Writes the field directly, so it must stay accessible from this package.
    instance.notificationScheduler = notificationScheduler;
  }
}
