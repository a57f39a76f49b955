/*
 * When its completion callback fires, calls refresh(true) on its Rss44714 target.
 */
package com.mivorio.dev293330.app299669;

final class RssMarkReadTrigger implements CompletionListener {
    final Rss44714 target;

    RssMarkReadTrigger(Rss44714 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
