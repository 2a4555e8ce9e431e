/*
 * Bundles many unrelated small actions in one class: id chooses the action, and first, second and
 * third are its inputs, cast to whatever that action expects. invoke returns a value for ids 1, 2,
 * 8 and 9, and routes 10 and 11 through cleanedChain. It passes every other id to execute and then
 * returns Unit. execute runs side effects such as layout passes, opening links, removing
 * listeners, chat list updates, and option dialogs that dispatch project or user requests.
 * Arguments that do not match the id fail with a ClassCastException at the first cast.
 */
package app.ui.tasks

import chat.ChatViewModel
import chatitems.MessageItem
import dialogs.ChoiceDialog
import online.torterio.remote.chats.messages.MessageResponse
import online.torterio.remote.users.UserResponse
import online.torterio.ui.projects.projectDetails.ProjectDetailsFragment
import online.torterio.ui.users.UserFragment
import options.OptionItem
import projectapi.ProjectRequest
import projectdetails.ProjectDetailsCallback
import projectdetails.ProjectDetailsViewModel
import user.UserCallback
import user.UserViewModel
import userapi.UserRequest
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import java.security.cert.X509Certificate

class TaskLambda(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : ik.m_2<Any?>(0), hk.a_2<Any?> {

    /**
     * Ids with no branch of their own reach the final branch, including 1, 2 and 8 to 11 if
     * execute is called directly. That branch treats the arguments as a selection holder, a
     * ChoiceDialog and a UserFragment.
     */
    fun execute() {
        when (id) {
            // third is read both as density and as draw scope. The shape gets the scope's e(), its
            // layout direction and the density, and its result is left in result.a for the caller.
            0 -> {
                val result = first as ik.y_2<Any?>
                val shape = (second as x.s_2).q
                val density = third as q1.e_2
                val drawScope = density as f2.g0_2
                result.a = shape.a(drawScope.e(), drawScope.layoutDirection, density)
            }

            3 -> {
                val link = (second as n2.d_2<*>).a as n2.k_2
                val uriHandler = third as g2.e3_2
                // Only j_2 links reach the uri handler; i_2 links only get a(), and any other kind
                // of link is ignored.
                if (link is n2.j_2) {
                    link.a()
                    try {
                        val url = link.a
                        (uriHandler as g2.i1_2).a(url)
                    } catch (e: IllegalArgumentException) {
                        // links that cannot be opened are ignored
                    }
                } else if (link is n2.i_2) {
                    link.a()
                }
            }

            // Brackets a pass over the children of layoutNode between o(e1.p_2.r) and o(e1.p_2.s).
            // Each child's h is first set to a marker, then second.s0().e() runs, and children
            // still at the marker afterwards get o0().
            4 -> {
                val layoutNode = first as f2.j0_2
                val delegate = layoutNode.y
                delegate.j = 0
                val children = delegate.a.v()
                val childCount = children.c
                if (childCount > 0) {
                    val content = children.a
                    var index = 0
                    do {
                        val child = (content[index] as f2.e0_2).x.s!!
                        child.g = child.h
                        // g keeps the old h so the check after the pass can compare the two;
                        // Int.MAX_VALUE is the marker that check tests, and an i of 2 moves to 3.
                        child.h = Int.MAX_VALUE
                        if (child.i == 2) {
                            child.i = 3
                        }
                    } while (++index < childCount)
                }

                layoutNode.o(e1.p_2.r)
                // When the node has a lookahead, its h flag is copied into every child's lookahead
                // for the duration of e(), and forced back to false afterwards.
                val lookahead = layoutNode.n().M
                if (lookahead != null) {
                    val placing = lookahead.h
                    val list = (third as f2.n0_2).a.n()
                    val size = list.size
                    for (i in 0 until size) {
                        val childLookahead = (list[i] as f2.e0_2).w_3.c.I0()
                        if (childLookahead != null) {
                            childLookahead.h = placing
                        }
                    }
                }

                (second as f2.r0_2).s0().e()
                // M is read again, so the reset is skipped if it is null by now.
                if (layoutNode.n().M != null) {
                    val list = (third as f2.n0_2).a.n()
                    val size = list.size
                    for (i in 0 until size) {
                        val childLookahead = (list[i] as f2.e0_2).w_3.c.I0()
                        if (childLookahead != null) {
                            childLookahead.h = false
                        }
                    }
                }

                val placedChildren = layoutNode.y.a.v()
                val placedCount = placedChildren.c
                if (placedCount > 0) {
                    val content = placedChildren.a
                    var index = 0
                    do {
                        val child = (content[index] as f2.e0_2).x.s!!
                        val previous = child.g
                        val current = child.h
                        // For example, a child whose old h was 4 and that is left at Int.MAX_VALUE
                        // gets o0(). A child given h 2 during the pass does not, and neither does
                        // one whose old h was already Int.MAX_VALUE.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.o0()
                        }
                    } while (++index < placedCount)
                }

                layoutNode.o(e1.p_2.s)
            }

            5 -> (first as f2.h1_2).D0(second as o1.s_2, third as r1.a_2)

            // Undoes two registrations: second as an attach-state listener on the view, and third
            // from the collection a of ab.a_2.Q(view).
            6 -> {
                val view = first as g2.a_2
                view.removeOnAttachStateChangeListener(second as androidx.appcompat.view.menu.g_2)
                val listener = third as g2.f3_2
                ab.a_2.Q(view).a.remove(listener)
            }

            7 -> {
                val measurables = first as List<*>
                val state = second as e3.u_2
                val scope = third as e3.p_2
                // An empty list gives the empty range 0..-1. For each l_2 parent data, layoutId.b
                // fills a fresh e3.d_2 built from layoutId.a.a, and every task it collects in b is
                // then run against state.
                for (index in 0..measurables.size - 1) {
                    val parentData = (measurables[index] as d2.j0_2).j()
                    val layoutId = parentData as? e3.l_2
                    if (layoutId != null) {
                        val constraintScope = e3.d_2(layoutId.a.a)
                        layoutId.b.invoke(constraintScope)
                        for (task in constraintScope.b) {
                            task.invoke(state)
                        }
                    }
                    // This add runs for every measurable and adds null when the parent data is not
                    // an l_2, so entries in scope.f line up with measurables by position.
                    scope.f.add(layoutId)
                }
            }

            // first receives the current value of second before third is called.
            12 -> {
                (first as hk.k_2<Any?, Any?>).invoke((second as u0.h3_2<*>).value)
                (third as hk.k_2<Any?, Any?>).invoke("")
            }

            // Applies a read update for the message in second to both the message list and the
            // chat list; third supplies the chat id. messageIndex and chatIndex are the h2 results
            // later used as insert positions, and are null when their list is null.
            13 -> {
                val viewModel = first as ChatViewModel
                val messages = viewModel.messages.d()
                val message = messages?.firstOrNull { it.id == (second as MessageResponse).id }
                val messageIndex = if (messages != null) wj.s_2.h2(message, messages) else null

                val activeChats = viewModel.chats
                val chats = activeChats.d()
                val chat = chats?.firstOrNull { it.id == (third as MessageResponse).chatId }
                val chatIndex = if (chats != null) wj.s_2.h2(chat, chats) else null

                var unreadCount = chat?.unreadCount ?: 0
                // Nothing is changed or posted unless the list is loaded and holds a message with
                // the response's id. unreadCount starts from the chat's count, or from 0 when no
                // chat matches.
                if (messages != null && message != null) {
                    // the message became read: every older message counts as read too
                    val markAsRead = !message.isRead && MessageItem(second as MessageResponse).isRead
                    val response = second as MessageResponse
                    for (item in messages) {
                        // Only messages with a lower number are touched. When the message turns
                        // read, each older one that is unread and not yet markedRead is marked and
                        // lowers unreadCount by one. Otherwise, any whose readCount is still at
                        // most initialReadCount takes the response's readCount, or
                        // initialReadCount plus one when that is null.
                        if (item.number < message.number) {
                            if (markAsRead) {
                                if (!item.isRead && !item.markedRead) {
                                    item.markedRead = true
                                    unreadCount--
                                }
                            } else if (item.readCount <= item.initialReadCount) {
                                item.readCount = response.readCount ?: (item.initialReadCount + 1)
                            }
                        }
                    }
                    // The message itself gets the same update and is put back at messageIndex,
                    // keeping its place in the list.
                    if (messageIndex != null) {
                        messages.remove(message)
                        if (markAsRead) {
                            if (!message.isRead && !message.markedRead) {
                                message.markedRead = true
                                unreadCount--
                            }
                        } else {
                            message.readCount = response.readCount ?: (message.initialReadCount + 1)
                        }
                        messages.add(messageIndex, message)
                    }
                    // For example, take a chat with 2 unread whose message and three older ones
                    // become read: the count goes down to -2 and is stored as 0.
                    val count = if (unreadCount < 0) 0 else unreadCount
                    // The chat is replaced at its old position, and the chat list is posted
                    // through k, only when both the chat list and the chat are present. The
                    // message list is posted in every case that reaches this point.
                    if (chats != null && chatIndex != null && chat != null) {
                        chats.remove(chat)
                        chat.unreadCount = count
                        chats.add(chatIndex, chat)
                        activeChats.k(chats)
                    }
                    viewModel.messages.k(messages)
                }
            }

            // Adds the incoming message unless the loaded list already has one with the same id or
            // number. second is the response the stored item is built from, and third is the item
            // used for the chat update.
            14 -> {
                val viewModel = first as ChatViewModel
                val messages = viewModel.messages.d()
                val msgExists = if (messages != null) {
                    val newMessage = third as MessageItem
                    messages.any { it.id == newMessage.id || it.number == newMessage.number }
                } else {
                    false
                }

                if (!msgExists) {
                    val activeMessages = viewModel.messages
                    val current = activeMessages.d()
                    // If the message list is null, nothing is added and k still receives null.
                    current?.add(MessageItem(second as MessageResponse))
                    activeMessages.k(current)

                    val activeChats = viewModel.chats
                    val chats = activeChats.d()
                    val chat = chats?.firstOrNull { it.id == (third as MessageItem).chatId }

                    if (chats != null && chat != null) {
                        // For example, a chat at position 3 with 1 unread that receives a message
                        // from someone else ends with 2 unread at position 0. An own message keeps
                        // the count and puts the current user's name on the new user entry.
                        var unreadCount = chat.unreadCount
                        val newMessage = third as MessageItem
                        val chatId = newMessage.chatId
                        val authorId = newMessage.authorId
                        var userName = ""
                        // own messages are not counted as unread
                        if (viewModel.isOwnMessage(chatId, authorId)) {
                            userName = viewModel.currentUser.name
                        } else {
                            unreadCount++
                        }
                        // The chat, its new message and a new user entry all go to the front, and
                        // chatUsers maps the chat id to ie.b_2.w0(user).
                        chats.remove(chat)
                        chat.unreadCount = unreadCount
                        chat.messages.add(0, newMessage)
                        val user = UserResponse(userName, newMessage.chatId, authorId)
                        chat.users.add(0, user)
                        viewModel.chatUsers.put(chat.id, ie.b_2.w0(user))
                        chats.add(0, chat)
                        activeChats.k(chats)
                    }
                }
            }

            // Acts only when an option is selected and has a value, and the fragment has a
            // projectId. Both reads of dialog.options use !!, so the options must be loaded by
            // then.
            15 -> {
                val selected = first as ik.y_2<*>
                val option = selected.a as OptionItem?
                if (option != null) {
                    val value = option.value
                    if (value != null) {
                        val fragment = second as ProjectDetailsFragment
                        val dialog = third as ChoiceDialog
                        val projectId = fragment.projectId
                        if (projectId != null) {
                            val id = projectId.toLong()
                            val options = dialog.options.d()!!
                            val index = wj.s_2.h2(selected.a, options as List<*>)
                            val lastIndex = ie.b_2.b0(dialog.options.d()!! as List<*>)
                            val viewModel: ProjectDetailsViewModel
                            val text: String?
                            // the last option takes the text typed by the user
                            if (index == lastIndex) {
                                viewModel = fragment.viewModel
                                text = dialog.customText.value as String
                            } else {
                                viewModel = fragment.viewModel
                                text = null
                            }
                            // The request carries the option value, the typed text or null, and
                            // the project id; the dialog is closed only after dispatch.
                            val request = ProjectRequest(value, text, id)
                            val callback = ProjectDetailsCallback(viewModel, 10)
                            viewModel.dispatcher.dispatch(request, callback)
                            dialog.close(false, false)
                        }
                    }
                }
            }

            else -> {
                // Same flow for a user, but here second is the dialog and third the fragment, the
                // reverse of id 15, and no project id is required.
                val selected = first as ik.y_2<*>
                val option = selected.a as OptionItem?
                if (option != null) {
                    val value = option.value
                    if (value != null) {
                        val dialog = second as ChoiceDialog
                        val fragment = third as UserFragment
                        val options = dialog.options.d()!!
                        val index = wj.s_2.h2(selected.a, options as List<*>)
                        val lastIndex = ie.b_2.b0(dialog.options.d()!! as List<*>)
                        val viewModel: UserViewModel
                        var text: String? = null
                        // the last option takes the text typed by the user
                        if (index == lastIndex) {
                            viewModel = fragment.viewModel
                            text = dialog.customText.value as String
                        } else {
                            viewModel = fragment.viewModel
                        }
                        val request = UserRequest(viewModel.userId, value, text)
                        val callback = UserCallback(viewModel, 5)
                        viewModel.dispatcher.dispatch(request, callback)
                        dialog.close(false, false)
                    }
                }
            }
        }
    }

    /**
     * For id 10, the chain in second goes through cleaner.e0 with the string in third when first
     * has a cleaner. It falls back to second when there is no cleaner or e0 returns null. The
     * result is copied into a new list with each element cast to X509Certificate. Any other id
     * requires a cleaner, takes the chain from second.a() and third.i.d, and returns e0's result
     * as is, which may be null.
     */
    fun cleanedChain(): List<*>? {
        when (id) {
            10 -> {
                val cleaner = (first as gn.j_2).b
                val chain: List<*> = if (cleaner != null) {
                    cleaner.e0(third as String, second as List<*>) ?: second as List<*>
                } else {
                    second as List<*>
                }
                // An element that is not a certificate fails the cast with a ClassCastException.
                val certificates = ArrayList<X509Certificate>(kk.a_2.O1(chain))
                for (certificate in chain) {
                    certificates.add(certificate as X509Certificate)
                }
                return certificates
            }

            else -> {
                val cleaner = (first as gn.j_2).b!!
                val chain = (second as gn.s_2).a()
                return cleaner.e0((third as gn.a_2).i.d, chain)
            }
        }
    }

    override fun invoke(): Any? {
        when (id) {
            // Builds a c0.o_2 from the state, the item provider currently held by first, third,
            // and a key-index map made from state.d.e.value and that provider.
            1 -> {
                val itemProvider = (first as u0.h3_2<*>).value as c0.k_2
                val state = second as c0.g0_2
                val keyIndexMap = e0.j1_2(state.d.e.value as nk.g_2, itemProvider)
                return c0.o_2(state, itemProvider, third as c0.d_2, keyIndexMap)
            }

            2 -> {
                val node = first as g0.j_2
                val rect = g0.j_2.A0(node, second as d2.t_2, third as hk.a_2<*>)
                var result: n1.d_2? = null
                // A null rect from A0 gives null. With a rect, an exception is thrown before any
                // offset is computed if z2.j_2.a(requester.v, 0L) holds.
                if (rect != null) {
                    val requester = node.n as z.l_2
                    if (z2.j_2.a(requester.v, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // negates both components of the packed offset
                    result = rect.h(requester.E0(requester.v, rect) xor (Long.MIN_VALUE or 0x80000000L))
                }
                return result
            }

            // Finds the Java generic type for supertype. It must be a class, rk.y1_2.k must map it
            // to a Java class, and that class must be owner's superclass or one of its interfaces.
            // Otherwise vj.i_2 is thrown with a message naming second and supertype.
            8 -> {
                val supertype = (first as mm.z_2).H0().n()
                if (supertype !is xk.g_2) {
                    throw vj.i_2("Supertype not a class: $supertype", 2)
                }
                val superclass = rk.y1_2.k(supertype)
                    ?: throw vj.i_2("Unsupported superclass of ${second as rk.w_2}: $supertype", 2)
                val owner = third as rk.a0_2
                val isSuperclass = owner.b.superclass == superclass
                val jClass = owner.b
                val genericSuperclass: Type
                if (isSuperclass) {
                    genericSuperclass = jClass.genericSuperclass
                } else {
                    val interfaces = jClass.interfaces
                    // The index found in interfaces is reused for genericInterfaces, which Java
                    // reflection returns in the same declaration order; a negative index throws.
                    val index = wj.p_2.P1(superclass, interfaces)
                    if (index < 0) {
                        throw vj.i_2("No superclass of ${second as rk.w_2} in Java reflection for $supertype", 2)
                    }
                    genericSuperclass = jClass.genericInterfaces[index]
                }
                return genericSuperclass
            }

            // Parses the stream through first as a wl.c_2, using the extension data p taken from
            // third.
            9 -> {
                val parser = first as wl.a0_2
                val stream = second as ByteArrayInputStream
                val extensions = ((third as km.p_2).b.a as im.m_2).p
                return (parser as wl.c_2).a(stream, extensions)
            }

            // Both ids share cleanedChain, which branches on id again.
            10, 11 -> return cleanedChain()

            else -> execute()
        }
        // Reached only after execute, so all those ids return Unit.
        return Unit
    }
}
