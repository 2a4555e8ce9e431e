/*
 * Bundles thirty parameterless actions, picked by index, behind one NoArgFunction so that each can
 * be handed out as a callback bound to a receiver object. The constructor passes the receiver to
 * BoundMethodReference together with an owner class, name, signature and flags for the action,
 * each taken from a parallel switch on the index. For most indices, invoke runs dispatch and
 * returns UnitValue.INSTANCE; indices 6 and 8 compute and return a value inside invoke itself.
 * dispatch casts the receiver to the type its index expects. It then runs a back-callback or
 * selection call, a three-pass focus invalidation over a FocusInvalidator's node sets, a focus
 * clear on a host view, or a click handler of a login, challenges, chats, messages or rating
 * fragment.
 */
package app.actions;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.g0_2;

import auth.LoginCredentials;

import callbacks.IndexedCallback;

import chat.ChatViewModel;

import collections.SlotHashSet;

import com.yandex.metrica.YandexMetrica;

import app.common.ErrorMessage;
import app.common.LoginAndPasswordBlankError;
import app.common.LoginOrEmailBlankError;
import app.common.LoginPasswordBlankError;

import errors.Failures;

import focus.FocusEventListener;
import focus.FocusInvalidator;
import focus.FocusPropertiesNode;
import focus.FocusStatus;
import focus.FocusTarget;

import functions.NoArgFunction;

import java.util.HashMap;

import lifecycle.ViewLifecycleOwner;

import localization.LocalizedStrings;
import localization.StringKey;

import login.LoginCallback;
import login.LoginViewModel;

import messages.MessagesCallback;
import messages.MessagesEvent;

import model.RatingType;
import model.SearchSection;
import model.SupportType;

import modifier.ModifierNode;

import app.navigation.NavigationHelper;

import node.DelegatingModifierNode;

import observers.ObserverAdapter;

import online.torterio.R;
import online.torterio.app.App;
import online.torterio.ui.auth.login.LoginFragment;
import online.torterio.ui.challenges.ChallengesFragment;
import online.torterio.ui.chats.ChatsFragment;
import online.torterio.ui.chats.messages.MessagesFragment;
import online.torterio.ui.events.rating.RatingFragment;

import platform.ComposeHostView;
import platform.PlatformHelpers;

import rating.RatingCallback;

import runtime.UnitValue;

import selection.SelectionController;

import shims.ContentCaptureApi29;
import shims.ContentCaptureApi30;
import shims.ContentCaptureSessionWrapper;

import support.BoundMethodReference;
import support.ViewBindingAdapters;

import text.TextChecks;

import vectors.NodeVector;

import app.kotlin.functions.VkAuthClient;

/**
 * Each index from 0 to 29 must be matched in ownerFor, nameFor, signatureFor and flagsFor, and
 * handled in invoke or dispatch, so adding an action means extending all of them in step. If the
 * receiver has the wrong type for its index, the cast in dispatch or invoke throws
 * ClassCastException.
 */
public final class ActionDispatcher extends BoundMethodReference implements NoArgFunction {

    /**
     * Selects the action. It is fixed at construction and read by every switch in invoke and
     * dispatch; values outside 0 to 29 take the default branch of each switch.
     */
    public final int index;

    /**
     * The four helpers are static because they run inside the super call, before any instance
     * field exists. The receiver is kept by the superclass and read back as the inherited receiver
     * field in dispatch and invoke.
     */
    public ActionDispatcher(int index, Object receiver) {
        super(0, receiver, ownerFor(index), nameFor(index), signatureFor(index), flagsFor(index));
        // This is assigned only after super returns, which is why the helpers take index as a
        // parameter instead of reading this field.
        this.index = index;
    }

    /**
     * Maps the index to the class that declares the target method: 0 and 1 BackCallbackDispatcher,
     * 2 and 3 SelectionController, 4 FocusInvalidator, 5 b_2, 6 PlatformHelpers, 7 and 8
     * ComposeHostView, 9 to 14 LoginFragment, 15 and 16 ChallengesFragment, 17 to 19
     * ChatsFragment, 20 to 24 MessagesFragment, and 25 to 29 RatingFragment. For index 6 the owner
     * is PlatformHelpers while invoke treats the receiver as a View.
     */
    private static Class<?> ownerFor(int index) {
        switch (index) {
            case 0:
            case 1:
                return BackCallbackDispatcher.class;
            case 2:
            case 3:
                return SelectionController.class;
            case 4:
                return FocusInvalidator.class;
            case 5:
                return androidx.compose.ui.focus.b_2.class;
            case 6:
                return PlatformHelpers.class;
            case 7:
            case 8:
                return ComposeHostView.class;
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                return LoginFragment.class;
            case 15:
            case 16:
                return ChallengesFragment.class;
            case 17:
            case 18:
            case 19:
                return ChatsFragment.class;
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                return MessagesFragment.class;
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                return RatingFragment.class;
            default:
                return BackCallbackDispatcher.class;
        }
    }

    /**
     * Returns the plain method name. Several indices share a name: onBackPressed for 9, 15, 17, 21
     * and 25, and refreshScreen for 18 and 22. So the name alone does not identify an action, and
     * only the owner from ownerFor tells them apart. Indices 0 and 1 are identical in every switch
     * and in dispatch.
     */
    private static String nameFor(int index) {
        switch (index) {
            case 0:
            case 1:
                return "updateEnabledCallbacks";
            case 2:
                return "toolbarCopy";
            case 3:
                return "selectAll";
            case 4:
                return "invalidateNodes";
            case 5:
                return "invalidateOwnerFocusState";
            case 6:
                return "getContentCaptureSessionCompat";
            case 7:
                return "onClearFocusForOwner";
            case 8:
                return "onFetchFocusRect";
            case 9:
                return "onBackPressed";
            case 10:
                return "showSupport";
            case 11:
                return "onForgotPasswordClicked";
            case 12:
                return "onLoginBtnClicked";
            case 13:
                return "onVkClicked";
            case 14:
                return "onRegisterClicked";
            case 15:
                return "onBackPressed";
            case 16:
                return "onSearchClicked";
            case 17:
                return "onBackPressed";
            case 18:
                return "refreshScreen";
            case 19:
                return "openCreateChatFragment";
            case 20:
                return "onMainPartAppBarClicked";
            case 21:
                return "onBackPressed";
            case 22:
                return "refreshScreen";
            case 23:
                return "onContextMenuClick";
            case 24:
                return "onReportClick";
            case 25:
                return "onBackPressed";
            case 26:
                return "onSubdivisionClick";
            case 27:
                return "onSubdivision1Click";
            case 28:
                return "onLocationClick";
            case 29:
                return "onTop100Click";
            default:
                return "updateEnabledCallbacks";
        }
    }

    /**
     * Returns the method descriptor: parameter types in parentheses, then the return type, with V
     * meaning void. Index 8 takes nothing and returns a Rect. Index 6 takes a View and returns a
     * ContentCaptureSessionCompat. Index 3 carries the suffix $foundation_release, so its
     * descriptor name differs from the selectAll given by nameFor.
     */
    private static String signatureFor(int index) {
        switch (index) {
            case 0:
            case 1:
                return "updateEnabledCallbacks()V";
            case 2:
                return "toolbarCopy()V";
            case 3:
                return "selectAll$foundation_release()V";
            case 4:
                return "invalidateNodes()V";
            case 5:
                return "invalidateOwnerFocusState()V";
            case 6:
                return "getContentCaptureSessionCompat(Landroid/view/View;)Landroidx/compose/ui/platform/coreshims/ContentCaptureSessionCompat;";
            case 7:
                return "onClearFocusForOwner()V";
            case 8:
                return "onFetchFocusRect()Landroidx/compose/ui/geometry/Rect;";
            case 9:
                return "onBackPressed()V";
            case 10:
                return "showSupport()V";
            case 11:
                return "onForgotPasswordClicked()V";
            case 12:
                return "onLoginBtnClicked()V";
            case 13:
                return "onVkClicked()V";
            case 14:
                return "onRegisterClicked()V";
            case 15:
                return "onBackPressed()V";
            case 16:
                return "onSearchClicked()V";
            case 17:
                return "onBackPressed()V";
            case 18:
                return "refreshScreen()V";
            case 19:
                return "openCreateChatFragment()V";
            case 20:
                return "onMainPartAppBarClicked()V";
            case 21:
                return "onBackPressed()V";
            case 22:
                return "refreshScreen()V";
            case 23:
                return "onContextMenuClick()V";
            case 24:
                return "onReportClick()V";
            case 25:
                return "onBackPressed()V";
            case 26:
                return "onSubdivisionClick()V";
            case 27:
                return "onSubdivision1Click()V";
            case 28:
                return "onLocationClick()V";
            case 29:
                return "onTop100Click()V";
            default:
                return "updateEnabledCallbacks()V";
        }
    }

    /**
     * Returns 1 only for index 6 and 0 for every other index. Index 6 is also the only action
     * whose signature takes a parameter.
     */
    private static int flagsFor(int index) {
        switch (index) {
            case 6:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Runs the side effect of the selected action. It has no case for 6 or 8; those must go
     * through invoke, because here they would fall into the default branch and cast the receiver
     * to RatingFragment.
     */
    public final void dispatch() {
        // Shared by the focus cases. In case 4, an event node whose node is detached, or that
        // finds no focus target, is sent this value; case 5 compares a focus state against it.
        FocusStatus deactivated = FocusStatus.Inactive;
        switch (index) {
            // Indices 0 and 1 behave the same: each calls updateEnabledCallbacks on the receiver
            // and returns.
            case 0: {
                ((BackCallbackDispatcher) receiver).updateEnabledCallbacks();
                return;
            }
            case 1: {
                ((BackCallbackDispatcher) receiver).updateEnabledCallbacks();
                return;
            }
            // release is called only after copy has returned on the same controller.
            case 2: {
                SelectionController shortcuts = (SelectionController) receiver;
                shortcuts.copy();
                shortcuts.release();
                return;
            }
            case 3: {
                ((SelectionController) receiver).selectAll();
                return;
            }
            // Runs three passes over the owner's sets in a fixed order: collect targets reached
            // from changed properties nodes, deliver or defer focus events, then refresh each
            // collected target. Pass two reads the targets from pass one, and pass three reads the
            // deferred set from pass two, so the passes cannot be reordered.
            case 4: {
                FocusInvalidator owner = (FocusInvalidator) receiver;
                // A SlotHashSet keeps its elements in a flat array plus one metadata long per
                // group of eight slots. Each byte of a long describes one slot, and a byte value
                // below 128 marks a slot whose element is read.
                SlotHashSet focusProperties = owner.focusPropertiesNodes;
                Object[] propertyNodes = focusProperties.elements;
                long[] metadata = focusProperties.metadata;
                // Index of the last metadata word to scan. Example: three words give length 1, so
                // groups 0 and 1 are visited; a single word gives -1, and the whole pass is
                // skipped.
                int length = metadata.length - 2;
                SlotHashSet focusTargets = owner.focusTargetNodes;

                // Collect every focus target reachable from the invalidated focus properties nodes
                if (length >= 0) {
                    // Walks the groups in order. A group that fails the mask test is skipped
                    // whole, without reading any of its slots.
                    for (int i = 0; ; i++) {
                        long slot = metadata[i];
                        if ((((~slot) << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
                            // Number of slots to read in this group: 8 while i is below length,
                            // and 7 on the last group. Example with length 1: i of 0 gives 8 minus
                            // (~(-1) >>> 31), which is 8 minus 0, so 8; i of 1 gives 8 minus (~0
                            // >>> 31), which is 8 minus 1, so 7.
                            int aColumnNumber = 8 - ((~(i - length)) >>> 31);
                            for (int slotNumber = 0; slotNumber < aColumnNumber; slotNumber++) {
                                // The low byte belongs to the current slot. The element index is
                                // the group times 8 plus the slot, so group 2, slot 3 reads
                                // element 19.
                                if ((slot & 255) < 128) {
                                    ModifierNode propertiesNode =
                                            (ModifierNode) (FocusPropertiesNode) propertyNodes[(i << 3) + slotNumber];
                                    // The walk starts at the node that node refers to. Detached
                                    // ones are left out of collection here, but the clear after
                                    // the pass still removes them.
                                    ModifierNode element = propertiesNode.node;
                                    if (element.isAttached) {
                                        NodeVector mutableVector = null;
                                        // Visits this node and, through delegates, each delegate
                                        // whose kindSet has bit 1024, adding every FocusTarget it
                                        // meets. A single matching delegate becomes the next node
                                        // directly, with no allocation. With two or more, all of
                                        // them go onto mutableVector, which is created on first
                                        // need with room for 16, and are then popped one at a
                                        // time.
                                        while (element != null) {
                                            if (element instanceof FocusTarget) {
                                                focusTargets.add((FocusTarget) element);
                                            } else if ((element.kindSet & 1024) != 0
                                                    && element instanceof DelegatingModifierNode) {
                                                ModifierNode delegate = ((DelegatingModifierNode) element).delegate;
                                                int count = 0;
                                                // Follows the delegate chain through child to its
                                                // end, counting only delegates whose kindSet has bit
                                                // 1024.
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindSet & 1024) != 0) {
                                                        if (++count == 1) {
                                                            element = delegate;
                                                        } else {
                                                            if (mutableVector == null) {
                                                                mutableVector = new NodeVector(new ModifierNode[16]);
                                                            }
                                                            // The first match was kept in element. When a second
                                                            // match appears, that first one is moved into the
                                                            // vector so it is not lost, and element is set to
                                                            // null to show it has been moved.
                                                            if (element != null) {
                                                                mutableVector.add(element);
                                                                element = null;
                                                            }
                                                            mutableVector.add(delegate);
                                                        }
                                                    }
                                                }
                                                // With exactly one match, the loop repeats with
                                                // element set to that delegate. With zero or several
                                                // matches, control falls through to popNode for the
                                                // next pending node.
                                                if (count == 1) {
                                                    continue;
                                                }
                                            }
                                            // If no split happened, mutableVector is still null
                                            // when it is passed here.
                                            element = PlatformHelpers.popNode(mutableVector);
                                        }

                                        // Second half of the walk: the descendants of the same
                                        // node, visited depth first with an explicit stack. The
                                        // stack is seeded with root.child when it exists, and
                                        // otherwise through pushChildren of root.
                                        ModifierNode root = propertiesNode.node;
                                        if (!root.isAttached) {
                                            throw new IllegalStateException(
                                                    "visitChildren called on an unattached node".toString());
                                        }
                                        NodeVector children = new NodeVector(new ModifierNode[16]);
                                        ModifierNode firstChild = root.child;
                                        if (firstChild == null) {
                                            PlatformHelpers.pushChildren(children, root);
                                        } else {
                                            children.add(firstChild);
                                        }
                                        // The last entry is popped first, so the branch pushed
                                        // most recently is explored first.
                                        while (children.isNotEmpty()) {
                                            ModifierNode anyDescendantFocusProperties =
                                                    (ModifierNode) children.removeAt(children.size - 1);
                                            // If aggregateChildKindSet lacks bit 1024, this
                                            // entry's chain is not searched, and pushChildren
                                            // queues what lies below it.
                                            if ((anyDescendantFocusProperties.aggregateChildKindSet & 1024) == 0) {
                                                PlatformHelpers.pushChildren(children, anyDescendantFocusProperties);
                                            } else {
                                                // Otherwise the code follows the child chain to the
                                                // first node with bit 1024, runs the same collection
                                                // on it, and breaks. Nothing below that node is
                                                // pushed, so each branch stops at its nearest
                                                // matching node.
                                                for (; anyDescendantFocusProperties != null;
                                                     anyDescendantFocusProperties = anyDescendantFocusProperties.child) {
                                                    if ((anyDescendantFocusProperties.kindSet & 1024) != 0) {
                                                        NodeVector mutableVector2 = null;
                                                        while (anyDescendantFocusProperties != null) {
                                                            if (anyDescendantFocusProperties instanceof FocusTarget) {
                                                                focusTargets.add((FocusTarget) anyDescendantFocusProperties);
                                                            } else if ((anyDescendantFocusProperties.kindSet & 1024) != 0
                                                                    && anyDescendantFocusProperties instanceof DelegatingModifierNode) {
                                                                ModifierNode delegate =
                                                                        ((DelegatingModifierNode) anyDescendantFocusProperties).delegate;
                                                                int count = 0;
                                                                for (; delegate != null; delegate = delegate.child) {
                                                                    if ((delegate.kindSet & 1024) != 0) {
                                                                        if (++count == 1) {
                                                                            anyDescendantFocusProperties = delegate;
                                                                        } else {
                                                                            if (mutableVector2 == null) {
                                                                                mutableVector2 = new NodeVector(new ModifierNode[16]);
                                                                            }
                                                                            if (anyDescendantFocusProperties != null) {
                                                                                mutableVector2.add(anyDescendantFocusProperties);
                                                                                anyDescendantFocusProperties = null;
                                                                            }
                                                                            mutableVector2.add(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (count == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            anyDescendantFocusProperties = PlatformHelpers.popNode(mutableVector2);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Shifts the next slot's byte into the low position.
                                slot >>= 8;
                            }
                            // A group read with fewer than 8 slots is the last one, so the scan
                            // ends after it.
                            if (aColumnNumber != 8) break;
                        }
                        // Also ends the scan when the last group was skipped by the mask test.
                        if (i == length) break;
                    }
                }
                // Every properties node is dropped after the pass, attached or not, which keeps
                // the emptiness check at the end of this case true.
                focusProperties.clear();

                // Second pass, over the event nodes. It reads focusTargets from pass one and fills
                // focusTargetsWithInvalidatedEvents for pass three.
                SlotHashSet focusEvents = owner.focusEventNodes;
                Object[] eventNodes = focusEvents.elements;
                long[] eventMetadata = focusEvents.metadata;
                int eventLength = eventMetadata.length - 2;
                SlotHashSet invalidatedTargets = owner.focusTargetsWithInvalidatedEvents;

                // Notify focus event nodes, unless one of their targets will send the event itself
                if (eventLength >= 0) {
                    // Uses the same group and slot scan as pass one, bounded by eventLength.
                    for (int i = 0; ; i++) {
                        long slot = eventMetadata[i];
                        if ((((~slot) << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
                            int aColumnNumber = 8 - ((~(i - eventLength)) >>> 31);
                            for (int slotNumber = 0; slotNumber < aColumnNumber; slotNumber++) {
                                if ((slot & 255) < 128) {
                                    FocusEventListener selectedNode = (FocusEventListener) eventNodes[(i << 3) + slotNumber];
                                    ModifierNode listenerNode = (ModifierNode) selectedNode;
                                    ModifierNode element = listenerNode.node;
                                    // A listener whose node is detached is sent Inactive at once,
                                    // without any tree walk.
                                    if (!element.isAttached) {
                                        selectedNode.onFocusEvent(deactivated);
                                    } else {
                                        // requiresUpdate stays true unless some target found from
                                        // this node was collected in pass one. multipleTargets
                                        // turns true when a second target is met, and focusTarget
                                        // holds the last target seen.
                                        boolean requiresUpdate = true;
                                        boolean multipleTargets = false;
                                        FocusTarget focusTarget = null;
                                        NodeVector mutableVector = null;
                                        while (element != null) {
                                            if (element instanceof FocusTarget) {
                                                FocusTarget target = (FocusTarget) element;
                                                // This is tested before focusTarget is overwritten,
                                                // so meeting a second target sets multipleTargets.
                                                if (focusTarget != null) {
                                                    multipleTargets = true;
                                                }
                                                // A target collected in pass one is refreshed in
                                                // pass three, so the event is left to it. The target
                                                // is recorded in invalidatedTargets, and this
                                                // listener's own event is suppressed.
                                                if (focusTargets.contains(target)) {
                                                    invalidatedTargets.add(target);
                                                    requiresUpdate = false;
                                                }
                                                focusTarget = target;
                                            } else if ((element.kindSet & 1024) != 0
                                                    && element instanceof DelegatingModifierNode) {
                                                ModifierNode delegate = ((DelegatingModifierNode) element).delegate;
                                                int count = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindSet & 1024) != 0) {
                                                        if (++count == 1) {
                                                            element = delegate;
                                                        } else {
                                                            if (mutableVector == null) {
                                                                mutableVector = new NodeVector(new ModifierNode[16]);
                                                            }
                                                            if (element != null) {
                                                                mutableVector.add(element);
                                                                element = null;
                                                            }
                                                            mutableVector.add(delegate);
                                                        }
                                                    }
                                                }
                                                if (count == 1) {
                                                    continue;
                                                }
                                            }
                                            element = PlatformHelpers.popNode(mutableVector);
                                        }

                                        // Walks the descendants with the same stack and
                                        // branch-stopping rule as pass one, applying the target
                                        // bookkeeping above to each target found.
                                        ModifierNode root = listenerNode.node;
                                        if (!root.isAttached) {
                                            throw new IllegalStateException(
                                                    "visitChildren called on an unattached node".toString());
                                        }
                                        NodeVector children = new NodeVector(new ModifierNode[16]);
                                        ModifierNode firstChild = root.child;
                                        if (firstChild == null) {
                                            PlatformHelpers.pushChildren(children, root);
                                        } else {
                                            children.add(firstChild);
                                        }
                                        while (children.isNotEmpty()) {
                                            ModifierNode descendant = (ModifierNode) children.removeAt(children.size - 1);
                                            if ((descendant.aggregateChildKindSet & 1024) == 0) {
                                                PlatformHelpers.pushChildren(children, descendant);
                                            } else {
                                                for (; descendant != null; descendant = descendant.child) {
                                                    if ((descendant.kindSet & 1024) != 0) {
                                                        NodeVector mutableVector2 = null;
                                                        while (descendant != null) {
                                                            if (descendant instanceof FocusTarget) {
                                                                FocusTarget target = (FocusTarget) descendant;
                                                                if (focusTarget != null) {
                                                                    multipleTargets = true;
                                                                }
                                                                if (focusTargets.contains(target)) {
                                                                    invalidatedTargets.add(target);
                                                                    requiresUpdate = false;
                                                                }
                                                                focusTarget = target;
                                                            } else if ((descendant.kindSet & 1024) != 0
                                                                    && descendant instanceof DelegatingModifierNode) {
                                                                ModifierNode delegate = ((DelegatingModifierNode) descendant).delegate;
                                                                int count = 0;
                                                                for (; delegate != null; delegate = delegate.child) {
                                                                    if ((delegate.kindSet & 1024) != 0) {
                                                                        if (++count == 1) {
                                                                            descendant = delegate;
                                                                        } else {
                                                                            if (mutableVector2 == null) {
                                                                                mutableVector2 = new NodeVector(new ModifierNode[16]);
                                                                            }
                                                                            if (descendant != null) {
                                                                                mutableVector2.add(descendant);
                                                                                descendant = null;
                                                                            }
                                                                            mutableVector2.add(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (count == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            descendant = PlatformHelpers.popNode(mutableVector2);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // Chooses the state to send when no collected target took
                                        // over. Two or more targets send the result of a_2.p for
                                        // this node, one target sends its own focus state, and
                                        // none sends Inactive. Example: a listener above
                                        // uncollected targets T1 and T2 sends a_2.p's result; a
                                        // listener above only T1 sends T1's state.
                                        if (requiresUpdate) {
                                            selectedNode.onFocusEvent(multipleTargets
                                                    ? androidx.compose.ui.focus.a_2.p(selectedNode)
                                                    : focusTarget != null ? focusTarget.getFocusState() : deactivated);
                                        }
                                    }
                                }
                                slot >>= 8;
                            }
                            if (aColumnNumber != 8) break;
                        }
                        if (i == eventLength) break;
                    }
                }
                // Cleared after delivery, so the event set is empty before pass three starts.
                focusEvents.clear();

                // Third pass, over every target collected in pass one.
                Object[] targetNodes = focusTargets.elements;
                long[] aMetadata = focusTargets.metadata;
                int lengthTarget = aMetadata.length - 2;
                if (lengthTarget >= 0) {
                    for (int i = 0; ; i++) {
                        long slot = aMetadata[i];
                        if ((((~slot) << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
                            int aSlotNumber = 8 - ((~(i - lengthTarget)) >>> 31);
                            for (int slotNumber = 0; slotNumber < aSlotNumber; slotNumber++) {
                                if ((slot & 255) < 128) {
                                    FocusTarget selectedNode = (FocusTarget) targetNodes[(i << 3) + slotNumber];
                                    // Detached targets are skipped here, but they are still
                                    // removed by the clear that follows.
                                    if (selectedNode.isAttached) {
                                        // The state is read before invalidateFocus and compared
                                        // after it. a_2.C runs when the state changed or when pass
                                        // two deferred an event to this target. Example: a target
                                        // whose state stays the same still gets a_2.C if pass two
                                        // recorded it.
                                        FocusStatus focusTargetState2 = selectedNode.getFocusState();
                                        selectedNode.invalidateFocus();
                                        if (focusTargetState2 != selectedNode.getFocusState()
                                                || invalidatedTargets.contains(selectedNode)) {
                                            androidx.compose.ui.focus.a_2.C(selectedNode);
                                        }
                                    }
                                }
                                slot >>= 8;
                            }
                            if (aSlotNumber != 8) break;
                        }
                        if (i == lengthTarget) break;
                    }
                }
                // Both sets are emptied before onInvalidated runs.
                focusTargets.clear();
                invalidatedTargets.clear();
                owner.onInvalidated.invoke();

                // Checked after onInvalidated has run: any node still held in one of the three
                // sets at this point is reported through Failures, with a message naming that set.
                if (!focusProperties.isEmpty()) {
                    Failures.throwIllegalStateException("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!focusEvents.isEmpty()) {
                    Failures.throwIllegalStateException("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!focusTargets.isEmpty()) {
                    Failures.throwIllegalStateException("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return;
            }
            // c is invoked only when f reports Inactive; any other state leaves things unchanged.
            case 5: {
                androidx.compose.ui.focus.b_2 focusOwner = (androidx.compose.ui.focus.b_2) receiver;
                if (focusOwner.f.getFocusState() == deactivated) {
                    focusOwner.c.invoke();
                }
                return;
            }
            // clearFocus runs only when the view itself or one of its descendants holds focus;
            // otherwise nothing changes.
            case 7: {
                ComposeHostView hostView = (ComposeHostView) receiver;
                Class cachedClass = ComposeHostView.cachedClass;
                if (hostView.isFocused() || hostView.hasFocus()) {
                    hostView.clearFocus();
                }
                return;
            }
            // The back actions, indices 9, 15, 17, 21 and 25, each call goBack on their fragment
            // directly, without beforeNavigation.
            case 9: {
                ((LoginFragment) receiver).goBack();
                return;
            }
            // beforeNavigation runs first, as in every case here that opens another screen.
            // Support is opened with the type and address from the view model's support object,
            // plus a subject and text from LocalizedStrings, each looked up with V().
            case 10: {
                LoginFragment loginFragment = (LoginFragment) receiver;
                int classState = LoginFragment.CLASS_STATE;
                loginFragment.beforeNavigation();
                SupportType supportType = loginFragment.getViewModel().getSupport().getType();
                String address = loginFragment.getViewModel().getSupport().getAddress();
                HashMap cache = LocalizedStrings.cache;
                NavigationHelper.openSupportByType(supportType, address,
                        LocalizedStrings.get(loginFragment.V(), StringKey.LOGIN__SUPPORT_EMAIL_SUBJECT),
                        LocalizedStrings.get(loginFragment.V(), StringKey.LOGIN__SUPPORT_EMAIL_TEXT),
                        loginFragment.V());
                return;
            }
            // Order of steps: the analytics event is reported, then beforeNavigation runs, then
            // R.id.forgot_password_frag is passed with two null arguments to k of the fragment's
            // nav controller.
            case 11: {
                LoginFragment loginFragment = (LoginFragment) receiver;
                int classState = LoginFragment.CLASS_STATE;
                YandexMetrica.reportEvent("Button login - forgot password");
                loginFragment.beforeNavigation();
                ViewBindingAdapters.findNavController(loginFragment).k(R.id.forgot_password_frag, null, null);
                return;
            }
            // The keyboard is hidden and progress shown before validation, so both also happen
            // when the input is blank.
            case 12: {
                LoginFragment loginFragment = (LoginFragment) receiver;
                int classState = LoginFragment.CLASS_STATE;
                YandexMetrica.reportEvent("Button login - login");
                loginFragment.hideKeyboard();
                loginFragment.showProgress();
                LoginViewModel viewModel = loginFragment.getViewModel();
                String login = (String) viewModel.loginOrEmail.getValue();
                String password = (String) viewModel.password.getValue();
                int messageId;
                // The order of the checks decides the message, and both fields blank wins over
                // either one alone. Example: a blank login with a filled password gives
                // common__msg_error_login_or_email_blank, which maps to LoginOrEmailBlankError
                // below. Both filled gives R.string.none, and the credentials are sent.
                if (TextChecks.isBlank(login) && TextChecks.isBlank(password)) {
                    messageId = R.string.common__msg_error_login_and_password_blank;
                } else if (TextChecks.isBlank(login)) {
                    messageId = R.string.common__msg_error_login_or_email_blank;
                } else if (TextChecks.isBlank(password)) {
                    messageId = R.string.common__msg_error_login_password_blank;
                } else {
                    messageId = R.string.none;
                }
                // The message id is mapped to its ErrorMessage singleton and passed to showError,
                // and no login request is made.
                if (messageId != R.string.none) {
                    ErrorMessage error;
                    switch (messageId) {
                        case R.string.common__msg_error_login_and_password_blank:
                            error = LoginAndPasswordBlankError.INSTANCE;
                            break;
                        case R.string.common__msg_error_login_or_email_blank:
                            error = LoginOrEmailBlankError.INSTANCE;
                            break;
                        case R.string.common__msg_error_login_password_blank:
                            error = LoginPasswordBlankError.INSTANCE;
                            break;
                        default:
                            return;
                    }
                    viewModel.showError(error);
                } else {
                    // The login and password go into LoginCredentials, and LoginCallback receives
                    // the view model, the login and 1. loginUseCase.execute is given both the
                    // credentials and the callback.
                    LoginCredentials credentials = new LoginCredentials(login, password);
                    LoginCallback callback = new LoginCallback(viewModel, login, 1);
                    viewModel.loginUseCase.execute(credentials, callback);
                }
                return;
            }
            // Progress is shown before the analytics event. authProvider is set on the view model
            // before authorize runs, which is called with App.appManager, the fragment's s() and
            // its retryCallback.
            case 13: {
                LoginFragment loginFragment = (LoginFragment) receiver;
                int classState = LoginFragment.CLASS_STATE;
                loginFragment.showProgress();
                YandexMetrica.reportEvent("Button login - vk");
                loginFragment.getViewModel().authProvider = "Vkontakte";
                VkAuthClient client = App.appManager;
                VkAuthClient.authorize(client, loginFragment.s(), loginFragment.retryCallback);
                return;
            }
            // If the view model reports openedFromRegistration, this calls only goBack. Otherwise
            // beforeNavigation runs, and openWelcomeFragment is given the fragment's nav
            // controller.
            case 14: {
                LoginFragment loginFragment = (LoginFragment) receiver;
                int classState = LoginFragment.CLASS_STATE;
                YandexMetrica.reportEvent("Button login - not account");
                if (loginFragment.getViewModel().openedFromRegistration) {
                    loginFragment.goBack();
                } else {
                    loginFragment.beforeNavigation();
                    NavigationHelper.openWelcomeFragment(ViewBindingAdapters.findNavController(loginFragment));
                }
                return;
            }
            case 15: {
                ((ChallengesFragment) receiver).goBack();
                return;
            }
            // Opens search for SearchSection.CHALLENGES through the fragment's nav controller,
            // after beforeNavigation.
            case 16: {
                ChallengesFragment challengesFragment = (ChallengesFragment) receiver;
                int classState = ChallengesFragment.CLASS_STATE;
                challengesFragment.beforeNavigation();
                NavigationHelper.openSearch(SearchSection.CHALLENGES,
                        ViewBindingAdapters.findNavController(challengesFragment));
                return;
            }
            case 17: {
                ((ChatsFragment) receiver).goBack();
                return;
            }
            // Boolean.TRUE is given to chatsLoading through k before loadChats is called.
            case 18: {
                ChatsFragment chatsFragment = (ChatsFragment) receiver;
                int classState = ChatsFragment.CLASS_STATE;
                ChatViewModel viewModel = chatsFragment.getViewModel();
                viewModel.chatsLoading.k(Boolean.TRUE);
                viewModel.loadChats();
                return;
            }
            // No navigation happens here directly. An IndexedCallback with index 20, bound to the
            // fragment, is passed to the view model's handle.
            case 19: {
                ChatsFragment chatsFragment = (ChatsFragment) receiver;
                int classState = ChatsFragment.CLASS_STATE;
                chatsFragment.getViewModel().handle(new IndexedCallback(20, chatsFragment));
                return;
            }
            // A MessagesCallback built from the fragment and 1 is passed to the view model's
            // handle.
            case 20: {
                MessagesFragment messagesFragment = (MessagesFragment) receiver;
                int classState = MessagesFragment.CLASS_STATE;
                messagesFragment.getViewModel().handle(new MessagesCallback(messagesFragment, 1));
                return;
            }
            case 21: {
                ((MessagesFragment) receiver).goBack();
                return;
            }
            // Same order as case 18: TRUE goes to messagesLoading, then loadMessages is called
            // with the fragment's chatId.
            case 22: {
                MessagesFragment messagesFragment = (MessagesFragment) receiver;
                int classState = MessagesFragment.CLASS_STATE;
                ChatViewModel viewModel = messagesFragment.getViewModel();
                String chatId = messagesFragment.chatId;
                viewModel.messagesLoading.k(Boolean.TRUE);
                viewModel.loadMessages(chatId);
                return;
            }
            // The CONTEXT_MENU event is passed to the view model's handle, and nothing else is
            // done here.
            case 23: {
                MessagesFragment messagesFragment = (MessagesFragment) receiver;
                int classState = MessagesFragment.CLASS_STATE;
                messagesFragment.getViewModel().handle(MessagesEvent.CONTEXT_MENU);
                return;
            }
            // The REPORT event is passed to the view model's handle, and nothing else is done
            // here.
            case 24: {
                MessagesFragment messagesFragment = (MessagesFragment) receiver;
                int classState = MessagesFragment.CLASS_STATE;
                messagesFragment.getViewModel().handle(MessagesEvent.REPORT);
                return;
            }
            case 25: {
                ((RatingFragment) receiver).goBack();
                return;
            }
            // ratingData.e is called with the fragment's s() and an ObserverAdapter with 6
            // wrapping RatingCallback(fragment, 1). Case 28 differs only in passing 0. Each call
            // builds a new adapter and callback.
            case 26: {
                RatingFragment ratingFragment = (RatingFragment) receiver;
                int classState = RatingFragment.CLASS_STATE;
                g0_2 ratingData = ratingFragment.getViewModel().ratingData;
                ViewLifecycleOwner lifecycleOwner = ratingFragment.s();
                RatingCallback callback = new RatingCallback(ratingFragment, 1);
                ratingData.e(lifecycleOwner, new ObserverAdapter(6, callback));
                return;
            }
            // isAuthorized is read before beforeNavigation runs. When it is true, the SUBDIVISION1
            // rating list for eventId opens; otherwise the welcome screen opens.
            case 27: {
                RatingFragment ratingFragment = (RatingFragment) receiver;
                int classState = RatingFragment.CLASS_STATE;
                boolean enabled = ratingFragment.getViewModel().isAuthorized();
                ratingFragment.beforeNavigation();
                if (enabled) {
                    NavigationHelper.openRatingList(ratingFragment.eventId, RatingType.SUBDIVISION1,
                            ViewBindingAdapters.findNavController(ratingFragment));
                } else {
                    NavigationHelper.openWelcomeFragment(ViewBindingAdapters.findNavController(ratingFragment));
                }
                return;
            }
            case 28: {
                RatingFragment ratingFragment = (RatingFragment) receiver;
                int classState = RatingFragment.CLASS_STATE;
                g0_2 ratingData = ratingFragment.getViewModel().ratingData;
                ViewLifecycleOwner lifecycleOwner = ratingFragment.s();
                RatingCallback callback = new RatingCallback(ratingFragment, 0);
                ratingData.e(lifecycleOwner, new ObserverAdapter(6, callback));
                return;
            }
            // Index 29, and any index without its own case, opens the TOP100 rating list for the
            // fragment's eventId after beforeNavigation.
            default: {
                RatingFragment ratingFragment = (RatingFragment) receiver;
                int classState = RatingFragment.CLASS_STATE;
                ratingFragment.beforeNavigation();
                NavigationHelper.openRatingList(ratingFragment.eventId, RatingType.TOP100,
                        ViewBindingAdapters.findNavController(ratingFragment));
                return;
            }
        }
    }

    /**
     * Returns UnitValue.INSTANCE after dispatch for every index except 6 and 8. Those two return
     * their own result and never call dispatch.
     */
    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        switch (index) {
            case 0: {
                dispatch();
                return unit;
            }
            case 1: {
                dispatch();
                return unit;
            }
            case 2: {
                dispatch();
                return unit;
            }
            case 3: {
                dispatch();
                return unit;
            }
            case 4: {
                dispatch();
                return unit;
            }
            case 5:
            {
                dispatch();
                return unit;
            }
            // Here the receiver is a View. On SDK 30 and up, setImportantForContentCapture is
            // applied with 1 first; on 29 and up, the session is fetched and wrapped together with
            // the view. Below 29, or when there is no session, the result is null. Example: SDK 29
            // skips the setter but still wraps a non-null session, and SDK 28 returns null at
            // once.
            case 6: {
                View view = (View) receiver;
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 30) {
                    ContentCaptureApi30.setImportantForContentCapture(view, 1);
                }
                if (sdk >= 29) {
                    ContentCaptureSession contentCaptureSession = ContentCaptureApi29.getContentCaptureSession(view);
                    if (contentCaptureSession != null) {
                        return new ContentCaptureSessionWrapper(contentCaptureSession, view);
                    }
                }
                return null;
            }
            case 7: {
                dispatch();
                return unit;
            }
            // Returns the host view's fetchFocusRect result directly, without calling dispatch.
            case 8: {
                ComposeHostView view = (ComposeHostView) receiver;
                Class cachedClass = ComposeHostView.cachedClass;
                return view.fetchFocusRect();
            }
            case 9: {
                dispatch();
                return unit;
            }
            case 10: {
                dispatch();
                return unit;
            }
            case 11: {
                dispatch();
                return unit;
            }
            case 12: {
                dispatch();
                return unit;
            }
            case 13: {
                dispatch();
                return unit;
            }
            case 14: {
                dispatch();
                return unit;
            }
            case 15: {
                dispatch();
                return unit;
            }
            case 16: {
                dispatch();
                return unit;
            }
            case 17: {
                dispatch();
                return unit;
            }
            case 18: {
                dispatch();
                return unit;
            }
            case 19: {
                dispatch();
                return unit;
            }
            case 20: {
                dispatch();
                return unit;
            }
            case 21: {
                dispatch();
                return unit;
            }
            case 22: {
                dispatch();
                return unit;
            }
            case 23: {
                dispatch();
                return unit;
            }
            case 24: {
                dispatch();
                return unit;
            }
            case 25: {
                dispatch();
                return unit;
            }
            case 26: {
                dispatch();
                return unit;
            }
            case 27: {
                dispatch();
                return unit;
            }
            case 28: {
                dispatch();
                return unit;
            }
            default: {
                dispatch();
                return unit;
            }
        }
    }

}
