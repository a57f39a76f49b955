/*
 * When its completion callback fires, calls refresh(true) on its Rss44648 target.
 */
package com.mivorio.dev293330.app299669;

final class RssAutoRefreshTrigger implements CompletionListener {
    final Rss44648 target;

    RssAutoRefreshTrigger(Rss44648 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
