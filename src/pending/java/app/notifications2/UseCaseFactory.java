/*
 * A single InstanceProvider type that builds many use cases: index chooses which use case get()
 * constructs, and provider supplies the repository handed to its constructor. Every get() call
 * asks provider for the dependency again and returns a new use case, with no caching here. Indices
 * 0 to 28 are matched explicitly, and any other value, negatives included, falls through to
 * CreateProjectUseCase. The cast on provider's result must match the chosen case, so whoever
 * builds a factory has to pair each index with a provider of the right repository type.
 */
package app.notifications2;

import app.avatar.AvatarRepository;
import app.avatar.GetAvatarsUseCase;
import app.avatar.SendAvatarUseCase;
import geo.CountriesUseCase;
import geo.GeoRepository;
import geo.LocalitiesUseCase;
import geo.RegionsUseCase;
import geo.SchoolsUseCase;
import app.inject.InstanceProvider;
import app.invites.GetInvitesUseCase;
import app.invites.SendInviteUseCase;
import app.participants.AddParticipantUseCase;
import app.participants.ConfirmParticipantUseCase;
import app.participants.DeleteParticipantUseCase;
import app.participants.GetParticipantRequestsUseCase;
import app.participants.GetParticipantUseCase;
import app.participants.GetParticipantsUseCase;
import app.participants.InviteParticipantUseCase;
import app.participants.LeaveParticipationUseCase;
import app.participants.ParticipantsRepository;
import app.participants.RejectParticipantUseCase;
import app.participants.SubscribeToParticipantExcludedUseCase;
import app.participants.SubscribeToParticipantJoinedUseCase;
import app.projects.AddProjectUseCase;
import app.projects.AddProjectWithSkillsUseCase;
import app.projects.CreateProjectUseCase;
import app.projects.GetByIdUseCase;
import app.projects.ProjectRepository;
import app.push.GetPushSettingsUseCase;
import app.push.PushRepository;
import app.push.SendFcmTokenUseCase;
import app.push.UpdatePushSettingByIdUseCase;
import app.push.UpdatePushSettingUseCase;
import app.requests.GetRequestsUseCase;
import app.requests.SendRequestUseCase;

public final class UseCaseFactory implements InstanceProvider {
	/**
	 * Chooses the use case; it is fixed at construction and read on every get().
	 */
	public final int index;

	/**
	 * Its get() result is cast to the repository type the chosen case needs and throws
	 * ClassCastException on a mismatch.
	 */
	public final InstanceProvider provider;

	/**
	 * Neither argument is checked, so a null provider only fails when get() is first called.
	 */
	public UseCaseFactory(InstanceProvider provider, int index) {
		this.index = index;
		this.provider = provider;
	}

	// Builds the use case bound to this factory's index from the provided dependency
	@Override
	public final Object get() {
		// Example: index 21 with a provider returning a GeoRepository yields a new
		// LocalitiesUseCase on each call.
		int i = this.index;
		InstanceProvider provider = this.provider;
		switch (i) {
				// 0 is the only notifications entry and needs a NotificationsRepository.
				case 0:
						NotificationsRepository notificationsRepository = (NotificationsRepository) provider.get();
						return new NotificationsUseCase(notificationsRepository);
				// Indices 1 to 4 all take a PushRepository.
				case 1:
						PushRepository pushRepository = (PushRepository) provider.get();
						return new GetPushSettingsUseCase(pushRepository);
				case 2:
						PushRepository pushRepository2 = (PushRepository) provider.get();
						return new SendFcmTokenUseCase(pushRepository2);
				case 3:
						PushRepository pushRepository3 = (PushRepository) provider.get();
						return new UpdatePushSettingUseCase(pushRepository3);
				case 4:
						PushRepository pushRepository4 = (PushRepository) provider.get();
						return new UpdatePushSettingByIdUseCase(pushRepository4);
				// Indices 5 to 15 share the ParticipantsRepository type.
				case 5:
						ParticipantsRepository participantsRepository = (ParticipantsRepository) provider.get();
						return new AddParticipantUseCase(participantsRepository);
				case 6:
						ParticipantsRepository participantsRepository2 = (ParticipantsRepository) provider.get();
						return new ConfirmParticipantUseCase(participantsRepository2);
				case 7:
						ParticipantsRepository participantsRepository3 = (ParticipantsRepository) provider.get();
						return new DeleteParticipantUseCase(participantsRepository3);
				case 8:
						ParticipantsRepository participantsRepository4 = (ParticipantsRepository) provider.get();
						return new GetParticipantUseCase(participantsRepository4);
				case 9:
						ParticipantsRepository participantsRepository5 = (ParticipantsRepository) provider.get();
						return new GetParticipantsUseCase(participantsRepository5);
				case 10:
						ParticipantsRepository participantsRepository6 = (ParticipantsRepository) provider.get();
						return new GetParticipantRequestsUseCase(participantsRepository6);
				case 11:
						ParticipantsRepository participantsRepository7 = (ParticipantsRepository) provider.get();
						return new InviteParticipantUseCase(participantsRepository7);
				case 12:
						ParticipantsRepository participantsRepository8 = (ParticipantsRepository) provider.get();
						return new LeaveParticipationUseCase(participantsRepository8);
				case 13:
						ParticipantsRepository participantsRepository9 = (ParticipantsRepository) provider.get();
						return new RejectParticipantUseCase(participantsRepository9);
				case 14:
						ParticipantsRepository participantsRepository10 = (ParticipantsRepository) provider.get();
						return new SubscribeToParticipantExcludedUseCase(participantsRepository10);
				case 15:
						ParticipantsRepository participantsRepository11 = (ParticipantsRepository) provider.get();
						return new SubscribeToParticipantJoinedUseCase(participantsRepository11);
				// Indices 16 and 17 take an AvatarRepository.
				case 16:
						AvatarRepository avatarRepository = (AvatarRepository) provider.get();
						return new GetAvatarsUseCase(avatarRepository);
				case 17:
						AvatarRepository avatarRepository2 = (AvatarRepository) provider.get();
						return new SendAvatarUseCase(avatarRepository2);
				// Indices 18 and 19 are invite use cases but still read a ParticipantsRepository.
				case 18:
						ParticipantsRepository participantsRepository12 = (ParticipantsRepository) provider.get();
						return new GetInvitesUseCase(participantsRepository12);
				case 19:
						ParticipantsRepository participantsRepository13 = (ParticipantsRepository) provider.get();
						return new SendInviteUseCase(participantsRepository13);
				// Indices 20 to 23 are the geo lookups and need a GeoRepository.
				case 20:
						GeoRepository geoRepository = (GeoRepository) provider.get();
						return new CountriesUseCase(geoRepository);
				case 21:
						GeoRepository geoRepository2 = (GeoRepository) provider.get();
						return new LocalitiesUseCase(geoRepository2);
				case 22:
						GeoRepository geoRepository3 = (GeoRepository) provider.get();
						return new RegionsUseCase(geoRepository3);
				case 23:
						GeoRepository geoRepository4 = (GeoRepository) provider.get();
						return new SchoolsUseCase(geoRepository4);
				// Indices 24 and 25 reuse a ParticipantsRepository for requests.
				case 24:
						ParticipantsRepository participantsRepository14 = (ParticipantsRepository) provider.get();
						return new GetRequestsUseCase(participantsRepository14);
				case 25:
						ParticipantsRepository participantsRepository15 = (ParticipantsRepository) provider.get();
						return new SendRequestUseCase(participantsRepository15);
				// Indices 26 to 28 and the fallback below all take a ProjectRepository.
				case 26:
						ProjectRepository projectRepository = (ProjectRepository) provider.get();
						return new AddProjectWithSkillsUseCase(projectRepository);
				case 27:
						ProjectRepository projectRepository2 = (ProjectRepository) provider.get();
						return new AddProjectUseCase(projectRepository2);
				case 28:
						ProjectRepository projectRepository3 = (ProjectRepository) provider.get();
						return new GetByIdUseCase(projectRepository3);
		}
		// Reached for any index outside 0 to 28, for example 29 or -1, and builds
		// CreateProjectUseCase.
		ProjectRepository projectRepository4 = (ProjectRepository) provider.get();
		return new CreateProjectUseCase(projectRepository4);
	}
}
