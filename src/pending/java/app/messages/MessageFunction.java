/*
 * A mode-switched function whose apply turns its input into an upload request, a lookup result or
 * a set of download jobs, with the single string argument meaning something different in each
 * mode. Mode 0 uploads a message's first attachment as multipart form data. Modes 1 and 2 work
 * together to look up a stored home item by conversation id. Mode 3 resolves and downloads every
 * link in a blocks message into a local cache folder, and any other mode clears a flag for an id.
 * Mode 1 builds a chain that feeds the loaded item list into a new instance in mode 2.
 */
package app.messages;

import android.os.Environment;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import app.participants.ParticipantLeftHandler;

import gi.o_2;
import gi.p_2;

import gn.b0_2;
import gn.h0_2;
import gn.i0_2;
import gn.j0_2;
import gn.u_2;
import gn.z_2;

import app.chat.flow.ChatFlowCallback;
import app.chat.flow.ChatFlowErrorHandler;
import app.chat.flow.ChatFlowStep;

import app.notifications.MessengerService;

import io.zaldara.cqandroid_lib.models.Admin;
import io.zaldara.cqandroid_lib.network.responses.messages.Attachment;
import io.zaldara.cqandroid_lib.network.responses.messages.MessageData;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.messages.e_2;

import ti.g0_2;
import ti.m_2;
import ti.n_2;
import ti.s0_2;

import uu.r0_2;

import app.lists.ListCallback;
import app.callbacks.ValueCallback;
import app.files.Downloader;
import app.download.ApiService;
import app.download.FileCallback;
import app.download.FileCleanup;
import app.download.SaveFileAction;

import app.blocks.BlockGroup;
import app.blocks.BlockItem;
import app.blocks.BlocksMessage;

import app.api.MessageApi;

import app.ui.ViewBindings;

import app.core.MessageParser;

import app.home.HomeItem;

import app.optional.OptionalItem;

import app.items.ItemData;

public final class MessageFunction implements mi.c_2 {
    /**
     * Chooses the branch of apply: 0, 1, 2 or 3, with any other value taking the default branch.
     */
    public final int mode;
    /**
     * The prefix to strip in mode 0, the conversation id in modes 1 and 2, the base URL in mode 3,
     * and the id passed to updateFlag otherwise.
     */
    public final String argument;

    public MessageFunction(String argument, int mode) {
        this.mode = mode;
        this.argument = argument;
    }

    /**
     * Comparing canonical paths resolves ".." segments and links first. The appended separator
     * stops a sibling such as ".../cq_sdk_cache2/x" from counting as inside ".../cq_sdk_cache".
     * Any IOException counts as outside, so the caller skips that file.
     */
    private static boolean isWithinDirectory(File directory, File file) {
        try {
            String base = directory.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException exception) {
            return false;
        }
    }

    @Override
    public final Object apply(Object data) {
        oi.a_2 executor = he.h_2.g;
        ah.a_2 scheduler = he.h_2.h;
        int mode = this.mode;
        b0_2 filePart = null;
        String argument = this.argument;
        switch (mode) {
            case 0:
                MessageData message = (MessageData) data;
                e_2.x("$strFakeStart", argument);
                e_2.x("message", message);
                // The upload timestamp is in whole seconds; for example, 12345678 ms becomes
                // "12345".
                String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                ArrayList<Attachment> attachments = message.c();
                // Only the first attachment is used; a non-null but empty list makes get(0) throw
                // IndexOutOfBoundsException.
                Attachment attachment = attachments != null ? (Attachment) attachments.get(0) : null;
                String path = attachment != null ? attachment.e() : null;
                e_2.u(path);
                String lowerCasePath = path.toLowerCase(Locale.ROOT);
                e_2.w("this as java.lang.String).toLowerCase(locale)", lowerCasePath);
                // The lowercased copy is used only for the prefix test; when the test holds,
                // argument.length() characters are cut from the original path, so its case is
                // kept.
                if (wm.l_2.Z0(lowerCasePath, argument)) {
                    path = path.substring(argument.length());
                    e_2.w("this as java.lang.String).substring(startIndex)", path);
                }
                ParticipantLeftHandler participantLeftHandler = MessageParser.getInstance().participantLeftHandler;
                String conversationId = message.f();
                File file = new File(path);
                Admin admin = message.l();
                String adminId = admin == null ? null : admin.b();
                participantLeftHandler.getClass();
                Pattern pattern = z_2.d;
                i0_2 boundaryBody = j0_2.c(u_2.u("multipart/form-data"), "*****");
                // The extension is the text after the last '.', lowercased, so "Photo.JPG" gives
                // "jpg"; a name with no dot gets lastIndexOf -1, so the whole name is used.
                String extension = file.getName().substring(file.getName().lastIndexOf(46) + 1).toLowerCase();
                String fileType = "file";
                String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                if (mimeTypeFromExtension != null) {
                    fileType = mimeTypeFromExtension.toLowerCase().contains("image") ? "image" : "file";
                }
                z_2 mediaType = u_2.u(fileType.concat("/*"));
                int bodyConstant = j0_2.a;
                h0_2 fileRequestBody = new h0_2(mediaType, file, 0);
                // The file name is URL-encoded as UTF-8. Every Java platform must support UTF-8,
                // so the catch is not expected to run, and filePart would stay null if it did.
                try {
                    filePart = u_2.j("file", URLEncoder.encode(file.getName(), "utf-8"), fileRequestBody);
                } catch (UnsupportedEncodingException exception) {
                    exception.printStackTrace();
                }
                // Six parts are sent: the conversation id, a fixed "*****" text part, the file,
                // the timestamp, the admin id (null when the message has no admin) and the plain
                // file name. The response is chained with MessageTask in mode 7, then wrapped with
                // MessageTask in mode 8.
                return new m_2(((MessageApi) participantLeftHandler.api).sendFile(conversationId, boundaryBody, filePart, j0_2.c(u_2.u("multipart/form-data"), String.valueOf(timestamp)), j0_2.c(u_2.u("multipart/form-data"), adminId), j0_2.c(u_2.u("multipart/form-data"), file.getName())).g(new MessageTask(message, 7)), scheduler, new MessageTask(message, 8), executor);
            case 1:
                e_2.x("$conversationId", argument);
                // Reads every home item from the local database and hands the list to a
                // MessageFunction in mode 2 with the same conversation id, which picks out the
                // matching entry.
                return new g0_2(new ti.f_2(4, new ri.k_2(MessengerService.getInstance().database.homeItemDao().getAll().e(sj.e_2.c), new ChatFlowStep(13))), new MessageFunction(argument, 2), 0);
            case 2:
                List dbEntities = (List) data;
                e_2.x("$conversationId", argument);
                e_2.x("dbEntities", dbEntities);
                // A linear scan that stops at the first item whose id satisfies e_2.p against
                // argument; if the list is empty or nothing matches, entity ends as null.
                Iterator entityIterator = dbEntities.iterator();
                Object entity;
                do {
                    if (!entityIterator.hasNext()) {
                        entity = null;
                        break;
                    }
                    entity = entityIterator.next();
                } while (!e_2.p(((HomeItem) entity).id, argument));
                HomeItem homeItem = (HomeItem) entity;
                // A missing match yields an OptionalItem wrapping null instead of an error, so the
                // caller always receives a value.
                return homeItem == null ? new OptionalItem(null) : new OptionalItem(new ItemData(homeItem.timestamp, homeItem.id, homeItem.title, homeItem.text));
            case 3:
                BlocksMessage blocksMessage = (BlocksMessage) data;
                e_2.x("$baseUrl", argument);
                e_2.x("it", blocksMessage);
                ArrayList collected = new ArrayList();
                ArrayList urls = new ArrayList();
                // Walks every item of every group in order, keeping only non-null, non-empty
                // values as URLs.
                Iterator groupIterator = blocksMessage.groups.iterator();
                while (groupIterator.hasNext()) {
                    Iterator itemIterator = ((BlockGroup) groupIterator.next()).items.iterator();
                    while (itemIterator.hasNext()) {
                        BlockItem next = (BlockItem) itemIterator.next();
                        String itemValue = next.value;
                        if (itemValue != null && itemValue.length() > 0) {
                            String url = next.value;
                            // Relative links are resolved against the base URL
                            if (!wm.l_2.Z0(url, "http://") && !wm.l_2.Z0(url, "https://")) {
                                url = e_2.k1(argument, url);
                            }
                            urls.add(url);
                        }
                    }
                }
                // The seed of the combined download chain is a Pair of two empty strings, and each
                // file's chain is joined onto it in turn.
                gi.h_2 downloads = gi.h_2.i(new Pair("", ""));
                Downloader downloader = new Downloader(argument);
                Iterator urlIterator = urls.iterator();
                while (urlIterator.hasNext()) {
                    String fileUrl = (String) urlIterator.next();
                    if (!fileUrl.isEmpty()) {
                        // A leading base URL is dropped, and the file name is
                        // whatever follows the last '/'.
                        String relativePath = fileUrl.startsWith(argument) ? fileUrl.substring(argument.length()) : fileUrl;
                        String fileName = relativePath.substring(relativePath.lastIndexOf(47) + 1);
                        String cacheFileName = ViewBindings.fileName(1, fileName, fileName);
                        // The cache folder is "cq_sdk_cache" under the external storage root. The
                        // mkdir result is not checked, so if it fails, createNewFile below fails
                        // and is only logged.
                        File cacheDir = new File(Environment.getExternalStorageDirectory().getPath(), "cq_sdk_cache");
                        if (!cacheDir.exists()) {
                            cacheDir.mkdir();
                        }
                        File cacheFile = new File(cacheDir, cacheFileName);
                        // Files whose canonical location falls outside the cache folder get no
                        // download at all.
                        if (!isWithinDirectory(cacheDir, cacheFile)) {
                            continue;
                        }
                        try {
                            // Creates an empty file when none exists and leaves an existing one in
                            // place; a failure is only printed, and the download chain is still
                            // built.
                            cacheFile.createNewFile();
                        } catch (IOException exception) {
                            exception.printStackTrace();
                        }
                        // Each URL gets its own chain: the response is mapped, saved into
                        // cacheFile by SaveFileAction, given error and completion handlers keyed
                        // by file and URL, cleaned up by FileCleanup, and finally mapped with
                        // ValueCallback in mode 4 carrying fileUrl.
                        gi.h_2<gn.o0_2> response = ((ApiService) ((r0_2) downloader.retrofit).b(ApiService.class)).download(fileUrl);
                        o_2 ioScheduler = sj.e_2.c;
                        s0_2 subscribed = response.r(ioScheduler);
                        s0_2 unsubscribed = new s0_2(subscribed, ioScheduler, 1);
                        ti.i0_2 mapped = new g0_2(unsubscribed, new ChatFlowCallback(29), 0).k(sj.e_2.b);
                        ti.i0_2 saved = new m_2(mapped, new SaveFileAction(downloader, cacheFile, 0), scheduler, executor).k(ii.c_2.a());
                        m_2 withErrorHandler = new m_2(saved, scheduler, new ChatFlowErrorHandler(0), executor);
                        m_2 withComplete = new m_2(withErrorHandler, scheduler, scheduler, new FileCallback(cacheFile, fileUrl, 0));
                        n_2 finallyStep = new n_2(withComplete, new FileCallback(cacheFile, fileUrl, 1));
                        g0_2 cleaned = new g0_2(finallyStep, new FileCleanup(cacheFile, 0), 0);
                        m_2 withNext = new m_2(cleaned, new ChatFlowCallback(27), scheduler, executor);
                        m_2 withError = new m_2(withNext, scheduler, new ChatFlowCallback(28), executor);
                        g0_2 named = new g0_2(withError, new ValueCallback(fileUrl, 4), 0);
                        downloads = gi.h_2.j(downloads, named);
                    }
                }
                // The combined chain receives its callbacks only after every URL has been queued:
                // ListCallback mode 0 with collected, ChatFlowStep 14, and ListCallback mode 1
                // with the URL list.
                new m_2(downloads, new ListCallback(collected, 0), scheduler, executor).o(new ChatFlowStep(14), new ListCallback(urls, 1), executor);
                // The blocks message is returned as it was given; this method itself makes no
                // change to it.
                return p_2.c(blocksMessage);
            default:
                // Any mode other than 0 to 3 lands here and calls updateFlag with FALSE for the id
                // held in argument.
                e_2.x("$id", argument);
                return ((MessageApi) MessageParser.getInstance().participantLeftHandler.api).updateFlag(argument, Boolean.FALSE);
        }
    }
}
