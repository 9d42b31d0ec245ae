/*
 * Contract for loading thread content as RxJava Observables keyed by thread and forum id: thread
 * info, light replies, and replies for a given page number.
 */
package com.lanlevio.pocketscore.data;

import com.lanlevio.pocketscore.db.ThreadInfo;
import com.lanlevio.pocketscore.db.ThreadReply;

import java.util.List;

import rx.Observable;

/**
 * Main entry point for accessing thread content data.
 */
public interface ContentDataSource {

    Observable<ThreadInfo> getThreadInfo(final String threadId, final String forumId);

    Observable<List<ThreadReply>> getLightReplies(final String threadId, final String forumId);

    Observable<List<ThreadReply>> getReplies(final String threadId, final String forumId, int pageNum);
}
