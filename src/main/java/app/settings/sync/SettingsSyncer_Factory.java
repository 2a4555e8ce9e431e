/*
 * Dagger factory that builds SettingsSyncer from five use cases. It stores the providers at
 * construction and resolves them only in get(), one call each, so every syncer it builds gets what
 * the providers hand out at that moment. create() wraps providers in a new factory, and
 * newInstance() takes ready use cases. Arguments always travel in one fixed order (FCM token, chat
 * connection, organization module options, documents, user access rights), and that order must
 * match SettingsSyncer's constructor.
 */
package app.settings.sync;

import app.access.UserAccessRightsUseCase;
import app.chat.ChatConnectionUseCase;
import app.organization.DocumentsUseCase;
import app.organization.OrganizationModuleOptionsUseCase;
import app.push.SendFcmTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsSyncer_Factory implements Factory<SettingsSyncer> {
  private final Provider<SendFcmTokenUseCase> sendFcmTokenUseCaseProvider;

  private final Provider<ChatConnectionUseCase> startChatConnectionUseCaseProvider;

  private final Provider<OrganizationModuleOptionsUseCase> getOrganizationModuleOptionsUseCaseProvider;

  private final Provider<DocumentsUseCase> getDocumentsUseCaseProvider;

  private final Provider<UserAccessRightsUseCase> getUserAccessRightsUseCaseProvider;

  public SettingsSyncer_Factory(Provider<SendFcmTokenUseCase> sendFcmTokenUseCaseProvider,
      Provider<ChatConnectionUseCase> startChatConnectionUseCaseProvider,
      Provider<OrganizationModuleOptionsUseCase> getOrganizationModuleOptionsUseCaseProvider,
      Provider<DocumentsUseCase> getDocumentsUseCaseProvider,
      Provider<UserAccessRightsUseCase> getUserAccessRightsUseCaseProvider) {
    this.sendFcmTokenUseCaseProvider = sendFcmTokenUseCaseProvider;
    this.startChatConnectionUseCaseProvider = startChatConnectionUseCaseProvider;
    this.getOrganizationModuleOptionsUseCaseProvider = getOrganizationModuleOptionsUseCaseProvider;
    this.getDocumentsUseCaseProvider = getDocumentsUseCaseProvider;
    this.getUserAccessRightsUseCaseProvider = getUserAccessRightsUseCaseProvider;
  }

  @Override
  public SettingsSyncer get() {
    // Each provider is asked here, in constructor order, once per call. Nothing is cached between
    // calls, so two get() calls may yield syncers holding different use case instances.
    return newInstance(sendFcmTokenUseCaseProvider.get(), startChatConnectionUseCaseProvider.get(), getOrganizationModuleOptionsUseCaseProvider.get(), getDocumentsUseCaseProvider.get(), getUserAccessRightsUseCaseProvider.get());
  }

  public static SettingsSyncer_Factory create(
      Provider<SendFcmTokenUseCase> sendFcmTokenUseCaseProvider,
      Provider<ChatConnectionUseCase> startChatConnectionUseCaseProvider,
      Provider<OrganizationModuleOptionsUseCase> getOrganizationModuleOptionsUseCaseProvider,
      Provider<DocumentsUseCase> getDocumentsUseCaseProvider,
      Provider<UserAccessRightsUseCase> getUserAccessRightsUseCaseProvider) {
    return new SettingsSyncer_Factory(sendFcmTokenUseCaseProvider, startChatConnectionUseCaseProvider, getOrganizationModuleOptionsUseCaseProvider, getDocumentsUseCaseProvider, getUserAccessRightsUseCaseProvider);
  }

  public static SettingsSyncer newInstance(SendFcmTokenUseCase sendFcmTokenUseCase,
      ChatConnectionUseCase startChatConnectionUseCase,
      OrganizationModuleOptionsUseCase getOrganizationModuleOptionsUseCase,
      DocumentsUseCase getDocumentsUseCase, UserAccessRightsUseCase getUserAccessRightsUseCase) {
    // The positional arguments must stay in step with SettingsSyncer's constructor; because the
    // five parameter types all differ, a swapped pair fails to compile instead of passing
    // silently.
    return new SettingsSyncer(sendFcmTokenUseCase, startChatConnectionUseCase, getOrganizationModuleOptionsUseCase, getDocumentsUseCase, getUserAccessRightsUseCase);
  }
}
