/*
 * When its completion callback fires, calls refresh(true) on its Rss44727 target.
 */
package com.mivorio.dev293330.app299669;

final class RssRemoveTrigger implements CompletionListener {
    final Rss44727 target;

    RssRemoveTrigger(Rss44727 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
