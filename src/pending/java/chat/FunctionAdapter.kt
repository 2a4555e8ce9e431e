/*
 * Routes one-argument callbacks from chat and event screens to their handlers, with one class
 * standing for many function references that are told apart by an integer code. The constructor
 * passes FunctionReferenceImpl the owner class, name and JVM signature that the companion lookups
 * choose for that code, so reflection and equality see the target handler. invoke switches on the
 * same code, casts the argument and the bound instance, and hands related codes to helper methods
 * that switch on the code again. Codes 0 to 13 act on a ChatViewModel, 14 to 19 on a
 * MessagesFragment, 20 to 27 on an EventFragment, and 28 and 29 on a ScreenViewModel.
 */
package chat

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import base.onItemClick
import app.chat.entity.ChatEntity
import app.chat.entity.MessageEntity
import errors.failureOf
import eventdetails.ScreenViewModel
import images.loadImage
import kotlin.jvm.internal.FunctionReferenceImpl
import model.EventStatus
import model.EventType
import online.torterio.R
import app.events.model.EventEntity
import rating.RatingEntity
import online.torterio.data.projects.ProjectEntity
import online.torterio.domain.base.type.Failure
import app.common.ServerError
import online.torterio.remote.chats.SignalRErrorResponse
import online.torterio.remote.chats.messages.MessageResponse
import online.torterio.remote.projects.ProjectsResponseV1
import online.torterio.remote.users.UserResponse
import online.torterio.ui.chats.messages.MessagesFragment
import online.torterio.ui.events.EventFragment
import prizes.ui.PrizesAdapter
import strings.StringKey
import strings.StringResolver
import app.usecase.CreateChatParams
import app.usecase.SendMessageParams
import views.setVisible

/**
 * Bound function reference; [adapterType] selects the target handler and its reference metadata.
 */
class FunctionAdapter(val adapterType: Int, private val adapterInstance: Any?) :
    FunctionReferenceImpl(
        1, adapterInstance, ownerOf(adapterType), nameOf(adapterType), signatureOf(adapterType), 0
    ), (Any?) -> Any? {

    /**
     * Every branch ends in returning Unit, so callers of this (Any?) -> Any? get no result value.
     * An argument of the wrong type, or an instance that does not match the code, throws
     * ClassCastException at the first cast in its branch.
     */
    override fun invoke(tail: Any?): Any? {
        when (adapterType) {
            // Both casts only check types: a non-UserResponse argument or a non-ChatViewModel
            // instance throws, and a null argument passes.
            1, 3 -> (tail as UserResponse?).run { adapterInstance as ChatViewModel }
            // Codes 19 and 27 reach fragments and the rest reach view models inside handleFailure;
            // code 28 falls through to its ScreenViewModel branch.
            0, 2, 4, 6, 8, 10, 12, 19, 27, 28 -> handleFailure(tail as Failure?)
            // The text is read with let rather than ?.let, so a null response and null text both
            // reach the blank check below.
            5 -> (adapterInstance as ChatViewModel).handleFailure(
                (tail as SignalRErrorResponse?)?.text.let {
                    // Null, empty or whitespace-only text, such as "  ", becomes ServerError; any
                    // other text is wrapped by failureOf.
                    if (it.isNullOrBlank()) ServerError
                    else failureOf(it)
                }
            )
            7, 9, 11 -> handleChatUpdate()
            // A null response is dropped; otherwise the entity is built before the task starts, so
            // onNewMessage receives both the raw response and its converted MessageEntity.
            13 -> (tail as MessageResponse?).let { response ->
                val viewModel = adapterInstance as ChatViewModel
                if (response != null) {
                    val message = MessageEntity(response)
                    viewModel.launchTask { viewModel.onNewMessage(response, message) }
                }
            }
            // Code 14 sends typed text, 15 opens a clicked message and 18 adopts a new chat id;
            // handleStringInput tells them apart.
            14, 15, 18 -> handleStringInput(tail as String?)
            16, 17 -> handleList(tail as List<Any?>?)
            20 -> {
                val eventEntity = tail as EventEntity?
                (adapterInstance as EventFragment).run {
                    // Loading is hidden and the event field is replaced even when the entity is
                    // null, so the later event?. reads below see the new value.
                    hideLoading()
                    event = eventEntity
                    if (eventEntity != null) {
                        // Contest ids come first and the event's own id last: contests 7 and 9 on
                        // event 3 give [7, 9, 3], which is both stored and passed to loadProjects.
                        val eventIds = eventEntity.contests.map { it.id } + listOf(eventEntity.id)
                        viewModel.eventIds = eventIds
                        viewModel.loadProjects(1, eventIds)
                    }
                    // A null entity or any type other than FESTIVAL takes the prizes-and-stages
                    // branch below.
                    if (eventEntity?.type == EventType.FESTIVAL) {
                        binding.contestsRv.adapter = contestsAdapter
                        contestsAdapter.submit(event?.contests)
                        contestsAdapter.onItemClick { onContestClicked(it) }
                        binding.allContestsBtn.setOnClickListener { onAllContestsClicked() }
                        val contestsTitle: String
                        // Market mode swaps both participate buttons and the contests title to the
                        // marketplace strings.
                        if (viewModel.isMarket) {
                            val participateKey = StringKey.EVENT__BTN_PARTICIPATE_MARKETPLACE
                            binding.participateBtn.text = StringResolver.getString(requireContext(), participateKey)
                            binding.participateBottomBtn.text = StringResolver.getString(requireContext(), participateKey)
                            contestsTitle = StringResolver.getString(
                                requireContext(),
                                StringKey.EVENT__TV_CONTEST_MARKETPLACE
                            )
                        } else {
                            val participateKey = StringKey.EVENT__BTN_PARTICIPATE
                            binding.participateBtn.text = StringResolver.getString(requireContext(), participateKey)
                            binding.participateBottomBtn.text = StringResolver.getString(requireContext(), participateKey)
                            contestsTitle = StringResolver.getString(requireContext(), StringKey.EVENT__TV_CONTESTS)
                        }
                        binding.contestsTitleTv.text = contestsTitle
                        binding.participateBtn.setOnClickListener { onParticipateClicked() }
                        binding.participateBottomBtn.setOnClickListener { onParticipateClicked() }
                        // The hit rect is read once, here, in the scroll view's parent
                        // coordinates; both listeners reuse this same Rect and it is not refreshed
                        // on later layouts.
                        val rect = Rect()
                        binding.scrollView.getHitRect(rect)
                        val onLayoutChange = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                            updateParticipateButton(rect)
                        }
                        val onScrollChanged = ViewTreeObserver.OnScrollChangedListener {
                            updateParticipateButton(rect)
                        }
                        // The window's tree observer outlives this view, so both listeners are held
                        // only while the view is attached. The pair is kept in the view's tag, so an
                        // event delivered again swaps out the last pair instead of adding another.
                        val listeners = object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {
                                v.addOnLayoutChangeListener(onLayoutChange)
                                v.viewTreeObserver.addOnScrollChangedListener(onScrollChanged)
                            }

                            override fun onViewDetachedFromWindow(v: View) {
                                v.removeOnLayoutChangeListener(onLayoutChange)
                                v.viewTreeObserver.removeOnScrollChangedListener(onScrollChanged)
                            }
                        }
                        // The previous pair is found under the R.id.scrollView tag key; if the
                        // view is attached, its detach callback is called by hand, because no real
                        // detach will arrive to remove its listeners.
                        binding.scrollView.run {
                            (getTag(R.id.scrollView) as View.OnAttachStateChangeListener?)?.let {
                                removeOnAttachStateChangeListener(it)
                                if (isAttachedToWindow) it.onViewDetachedFromWindow(this)
                            }
                            setTag(R.id.scrollView, listeners)
                            addOnAttachStateChangeListener(listeners)
                            // Registering an attach listener on a view that is already attached
                            // does not fire it, so the new pair is attached by hand.
                            if (isAttachedToWindow) listeners.onViewAttachedToWindow(this)
                        }
                        binding.detailsBtn.setOnClickListener { onDetailsClicked() }
                    } else {
                        // A new PrizesAdapter is built on each delivery, flagged by whether the
                        // event status is COMPLETED.
                        prizesAdapter = PrizesAdapter(event?.status == EventStatus.COMPLETED)
                        binding.prizesRv.adapter = prizesAdapter
                        // The label hides only for an empty prize list; with null prizes, null !=
                        // 0 is true and it is shown.
                        binding.prizesTv.setVisible(event?.prizes?.size != 0)
                        prizesAdapter.submit(event?.prizes)
                        prizesAdapter.onItemClick { onPrizeClicked(it) }
                        binding.stagesRv.adapter = stagesAdapter
                        stagesAdapter.submit(event?.stages)
                        stagesAdapter.onItemClick { onStageClicked(it) }
                    }
                    // Market takes precedence over festival, and anything else counts as a
                    // contest; the key and the matching lowercase type name are captured for the
                    // share button.
                    val titleKey: StringKey
                    val eventTypeName: String
                    if (viewModel.isMarket) {
                        titleKey = StringKey.EVENT__TITLE_MARKET
                        eventTypeName = "market"
                    } else if (eventEntity?.type == EventType.FESTIVAL) {
                        titleKey = StringKey.EVENT__TITLE_FESTIVAL
                        eventTypeName = "festival"
                    } else {
                        titleKey = StringKey.EVENT__TITLE_CONTEST
                        eventTypeName = "contest"
                    }
                    binding.toolbar.setOnButton1ClickListener { shareEvent(eventTypeName, titleKey) }
                    if (eventEntity != null) {
                        // Subscribe is offered only when the stored preference is true, the event
                        // is a festival and market mode is off; when false, the button is left as
                        // it was.
                        val showSubscribe =
                            viewModel.preferences.prefs.getBoolean("option_publication_festival_news", false) &&
                                eventEntity.type == EventType.FESTIVAL && !viewModel.isMarket
                        if (showSubscribe) {
                            binding.subscribeToEventBtn.setVisible(true)
                            binding.subscribeToEventBtn.setOnClickListener { onSubscribeClicked() }
                        }
                        // The description block shows if there is a description, a subscribe
                        // button or a non-empty short description.
                        binding.descriptionLayout.setVisible(
                            eventEntity.description.isNotEmpty() || showSubscribe ||
                                !eventEntity.shortDescription.isNullOrEmpty()
                        )
                    }
                }
            }
            // Code 21 reaches the EventFragment branch of handleList, which rebuilds the project
            // list.
            21 -> handleList(tail as List<Any?>?)
            22 -> {
                val count = tail as Int?
                (adapterInstance as EventFragment).run {
                    // A null count leaves the text unchanged; the plural form is picked by count.
                    if (count != null) {
                        binding.projectsCountTv.text =
                            StringResolver.getQuantityString(requireContext(), R.plurals.projects_count, count)
                    }
                }
            }
            23 -> {
                val project = tail as ProjectEntity?
                val fragment = adapterInstance as EventFragment
                if (project != null) {
                    val adapter = fragment.utilAdapter
                    val currentList = adapter.currentList
                    // The project is matched by id in the adapter's current list; a project with
                    // no match changes nothing there.
                    val likedProject = currentList.firstOrNull { it.id == project.id }
                    if (likedProject != null) {
                        // The matched item is mutated in place: unliked with 4 likes becomes liked
                        // with 5, and liked with 5 becomes unliked with 4.
                        likedProject.isLiked = !likedProject.isLiked
                        likedProject.likesCount =
                            if (likedProject.isLiked) likedProject.likesCount + 1 else likedProject.likesCount - 1
                        // The same list instance is resubmitted, so the item at its index is
                        // refreshed explicitly.
                        adapter.submit(currentList)
                        adapter.refreshItem(currentList.indexOf(likedProject))
                    }
                    // This call runs for every non-null project, whether or not it matched.
                    fragment.viewModel.likedProject.k(null)
                }
            }
            24 -> {
                val rating = tail as RatingEntity?
                (adapterInstance as EventFragment).run {
                    if (rating != null) {
                        // The rating block is set up only when the list is non-empty; otherwise it
                        // is left untouched.
                        val users = rating.generalUserRatings
                        if (users.isNotEmpty()) {
                            val view = binding.ratingLayout.root
                            val titleTv = view.findViewById<TextView>(R.id.ratingTitleTv)
                            titleTv.text = StringResolver.getString(requireContext(), StringKey.RATING__TV_RATING)
                            view.setVisible(true)
                            view.setOnClickListener { onRatingClicked() }
                            val usersText: String
                            // One or two users show that many avatars and hide the unused image
                            // slots.
                            if (users.size == 1) {
                                view.findViewById<ImageView>(R.id.ratingImage1)?.loadImage(users[0].user.avatar)
                                view.findViewById<ImageView>(R.id.ratingImage2)?.setVisible(false)
                                view.findViewById<ImageView>(R.id.ratingImage3)?.setVisible(false)
                                usersText = StringResolver.getString(
                                    requireContext(),
                                    StringKey.RATING__TEXT_USERS_1,
                                    users[0].user.name
                                )
                            } else if (users.size == 2) {
                                view.findViewById<ImageView>(R.id.ratingImage1)?.loadImage(users[0].user.avatar)
                                view.findViewById<ImageView>(R.id.ratingImage2)?.loadImage(users[1].user.avatar)
                                view.findViewById<ImageView>(R.id.ratingImage3)?.setVisible(false)
                                usersText = StringResolver.getString(
                                    requireContext(),
                                    StringKey.RATING__TEXT_USERS_2,
                                    users[0].user.name,
                                    users[1].user.name
                                )
                            } else {
                                // Three users with a total of at most 3 name all three; otherwise
                                // the "more" text adds totalCount minus the list size, so 3 users
                                // with a total of 8 add 5.
                                val totalCount = rating.totalCount
                                if (users.size == 3 && totalCount <= users.size) {
                                    view.findViewById<ImageView>(R.id.ratingImage1)?.loadImage(users[0].user.avatar)
                                    view.findViewById<ImageView>(R.id.ratingImage2)?.loadImage(users[1].user.avatar)
                                    view.findViewById<ImageView>(R.id.ratingImage3)?.loadImage(users[2].user.avatar)
                                    usersText = StringResolver.getString(
                                        requireContext(),
                                        StringKey.RATING__TEXT_USERS_3,
                                        users[0].user.name,
                                        users[1].user.name,
                                        users[2].user.name
                                    )
                                } else {
                                    // With four or more users only the first three avatars and
                                    // names appear, but the remainder still subtracts the full
                                    // list size.
                                    view.findViewById<ImageView>(R.id.ratingImage1)?.loadImage(users[0].user.avatar)
                                    view.findViewById<ImageView>(R.id.ratingImage2)?.loadImage(users[1].user.avatar)
                                    view.findViewById<ImageView>(R.id.ratingImage3)?.loadImage(users[2].user.avatar)
                                    usersText = StringResolver.getString(
                                        requireContext(),
                                        StringKey.RATING__TEXT_USERS_MORE,
                                        users[0].user.name,
                                        users[1].user.name,
                                        users[2].user.name,
                                        totalCount - users.size
                                    )
                                }
                            }
                            view.findViewById<TextView>(R.id.ratingUsersTv)?.text = usersText
                        }
                    }
                }
            }
            // Code 25 delivers whether the event is a festival and 26 whether the user is
            // subscribed; updateTitles splits them.
            25, 26 -> updateTitles(tail as Boolean?)
            else -> (tail as ProjectsResponseV1).run {
                (adapterInstance as ScreenViewModel).run {
                    // Reached by code 29 and by any code not listed above; the argument is cast as
                    // non-null, so a null argument fails the cast. A null total becomes 0 and null
                    // projects become an empty list.
                    totalCount.k(total ?: 0)
                    val entities = projects?.map { ProjectEntity(it) } ?: ArrayList<ProjectEntity>()
                    projectList.k(entities)
                }
            }
        }
        return Unit
    }

    /**
     * Code 25 sets the toolbar and projects titles; every other code updates the subscribe button
     * label.
     */
    fun updateTitles(arg: Boolean?) {
        val frag = adapterInstance as EventFragment
        if (adapterType == 25) {
            // Market wins over the flag; a null flag counts as false, giving the contest title.
            val stringType = when {
                frag.viewModel.isMarket -> StringKey.EVENT__TITLE_MARKET
                arg == true -> StringKey.EVENT__TITLE_FESTIVAL
                else -> StringKey.EVENT__TITLE_CONTEST
            }
            frag.binding.toolbar.setTitle(StringResolver.getString(frag.requireContext(), stringType))
            // The projects title follows the flag alone and ignores market mode.
            val typeStr = if (arg == true)
                StringKey.EVENT__TV_FESTIVAL_PROJECTS
            else
                StringKey.EVENT__TV_CONTEST_PROJECTS
            frag.binding.projectsTitleTv.text = StringResolver.getString(frag.requireContext(), typeStr)
        } else {
            // A null flag leaves the label unchanged; true shows the unsubscribe text and false
            // the subscribe text.
            arg?.let {
                frag.binding.subscribeToEventBtn.text = StringResolver.getString(
                    frag.requireContext(),
                    if (it)
                        StringKey.EVENT__BTN_UNSUBSCRIBE_NEWS
                    else
                        StringKey.EVENT__BTN_SUBSCRIBE_NEWS
                )
            }
        }
    }

    /**
     * Each branch casts the bound instance to the fragment that owns its code, and the element
     * casts assume that code's list type.
     */
    fun handleList(value_: List<Any?>?) {
        when (adapterType) {
            // The first element must be a ChatEntity; its id becomes the chat id and its messages
            // are loaded. Titles refresh even for an empty list.
            16 -> (adapterInstance as MessagesFragment).run {
                if (!value_.isNullOrEmpty()) {
                    chatId = (value_.first() as ChatEntity).id
                    viewModel.loadMessages(chatId)
                }
                updateTitles()
            }
            17 -> (adapterInstance as MessagesFragment).run {
                // The chat id is taken from the first message only when none is set yet, so an
                // existing id is kept.
                if (!value_.isNullOrEmpty() && chatId.isBlank()) {
                    chatId = (value_.first() as MessageEntity).chatId
                }
                updateTitles()
            }
            else -> (adapterInstance as EventFragment).run {
                // The adapter is always cleared, but selectedItems is reset only when
                // viewModel.value is 1; otherwise new projects are appended, so 10 kept plus 5 new
                // submits 15.
                utilAdapter.clear()
                if (viewModel.value == 1) {
                    selectedItems.clear()
                }
                @Suppress("UNCHECKED_CAST")
                val projects = value_ as ArrayList<ProjectEntity>
                selectedItems.addAll(projects)
                isLoading = false
                // An empty page sets isFirstLaunch, and loading is marked finished before the list
                // is submitted.
                if (projects.isEmpty()) isFirstLaunch = true
                utilAdapter.submit(selectedItems)
            }
        }
    }

    /**
     * Every branch casts the bound instance to MessagesFragment, and codes 14 and 15 require a
     * non-null string, since !! throws on null.
     */
    fun handleStringInput(value: String?) {
        when (adapterType) {
            14 -> (adapterInstance as MessagesFragment).run {
                val text = value!!
                // With no chat yet, the text opens a direct chat with userId; otherwise it is sent
                // to the existing chat id. Each use case reports back through its own view model
                // callback.
                if (chatId.isBlank()) {
                    val chatViewModel = viewModel
                    chatViewModel.createDirectChatUseCase(
                        CreateChatParams(userId, text, null, null),
                    ) { chatViewModel.onDirectChatCreated(it) }
                } else {
                    val chatViewModel = viewModel
                    chatViewModel.sendMessageUseCase(
                        SendMessageParams(chatId, text, null, null)
                    ) { chatViewModel.onMessageSendResult(it) }
                }
            }
            15 -> (adapterInstance as MessagesFragment).run {
                val messageId = value!!
                // The message opens only if checkAuthorization runs the callback.
                viewModel.checkAuthorization { onMessageSelected(messageId) }
            }
            else -> (adapterInstance as MessagesFragment).run {
                // Code 18 adopts the id only when no chat id is set and the value is non-null.
                if (chatId.isBlank() && value != null) {
                    chatId = value
                }
            }
        }
    }

    /**
     * Fragments receive the failure as it is, null included; view model branches use !!, so a null
     * failure throws.
     */
    fun handleFailure(value: Failure?) {
        when (adapterType) {
            19 -> (adapterInstance as MessagesFragment).handleFailure(value)
            27 -> (adapterInstance as EventFragment).handleFailure(value)
            0, 2, 4, 6, 8, 10, 12 -> (adapterInstance as ChatViewModel).handleFailure(value!!)
            else -> (adapterInstance as ScreenViewModel).handleFailure(value!!)
        }
    }

    /**
     * Codes 7, 9 and 11 land here; only the instance type is checked and the argument is not read.
     */
    fun handleChatUpdate() {
        adapterInstance as ChatViewModel
    }

    /**
     * These lookups are called while building the superclass constructor arguments, before this
     * instance exists, so they cannot be instance members.
     */
    private companion object {
        /**
         * Grouping by code range decides the owner class reported for the reference; codes outside
         * the listed groups report ChatViewModel.
         */
        fun ownerOf(type: Int): Class<*> = when (type) {
            14, 15, 16, 17, 18, 19 -> MessagesFragment::class.java
            20, 21, 22, 23, 24, 25, 26, 27 -> EventFragment::class.java
            28, 29 -> ScreenViewModel::class.java
            else -> ChatViewModel::class.java
        }

        /**
         * Codes 21 and 29 share the name handleProjects and are told apart by owner and signature;
         * every code not listed, including 0 to 12 even, 19, 27 and 28, reports handleFailure.
         */
        fun nameOf(type: Int): String = when (type) {
            1 -> "onParticipantJoined"
            3 -> "onParticipantInvited"
            5 -> "onError"
            7 -> "onChatEdited"
            9 -> "onChatDeleted"
            11 -> "onChatArchived"
            13 -> "onMessageSent"
            14 -> "tryToSendMessage"
            15 -> "onMessageClicked"
            16 -> "handleDirectChatWithUser"
            17 -> "handleMessages"
            18 -> "handleNewChatStarted"
            20 -> "handleEvent"
            21 -> "handleProjects"
            22 -> "handleProjectsCount"
            23 -> "handleLikedProject"
            24 -> "handleRating"
            25 -> "handleIsFestival"
            26 -> "handleIsUserSubscribed"
            29 -> "handleProjects"
            else -> "handleFailure"
        }

        /**
         * Each entry is a JVM method descriptor: the name, then parameter types as L-prefixed,
         * slash-separated class names ending in a semicolon, then V for a void return.
         */
        fun signatureOf(type: Int): String = when (type) {
            1 -> "onParticipantJoined(Lonline/torterio/remote/users/UserResponse;)V"
            3 -> "onParticipantInvited(Lonline/torterio/remote/users/UserResponse;)V"
            5 -> "onError(Lonline/torterio/remote/chats/SignalRErrorResponse;)V"
            7 -> "onChatEdited(Lonline/torterio/remote/chats/ChatResponse;)V"
            9 -> "onChatDeleted(Lonline/torterio/remote/chats/ChatResponse;)V"
            11 -> "onChatArchived(Lonline/torterio/remote/chats/ChatResponse;)V"
            13 -> "onMessageSent(Lonline/torterio/remote/chats/messages/MessageResponse;)V"
            14 -> "tryToSendMessage(Ljava/lang/String;)V"
            15 -> "onMessageClicked(Ljava/lang/String;)V"
            16 -> "handleDirectChatWithUser(Ljava/util/List;)V"
            17 -> "handleMessages(Ljava/util/List;)V"
            18 -> "handleNewChatStarted(Ljava/lang/String;)V"
            20 -> "handleEvent(Lonline/torterio/data/events/EventEntity;)V"
            21 -> "handleProjects(Ljava/util/List;)V"
            22 -> "handleProjectsCount(Ljava/lang/Integer;)V"
            23 -> "handleLikedProject(Lonline/torterio/data/projects/ProjectEntity;)V"
            24 -> "handleRating(Lonline/torterio/data/events/rating/RatingEntity;)V"
            25 -> "handleIsFestival(Ljava/lang/Boolean;)V"
            26 -> "handleIsUserSubscribed(Ljava/lang/Boolean;)V"
            29 -> "handleProjects(Lonline/torterio/remote/projects/ProjectsResponseV1;)V"
            else -> "handleFailure(Lonline/torterio/domain/base/type/Failure;)V"
        }
    }
}
