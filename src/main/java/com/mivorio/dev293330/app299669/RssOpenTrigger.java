/*
 * When its completion callback fires, calls refresh(true) on its Rss44724 target.
 */
package com.mivorio.dev293330.app299669;

final class RssOpenTrigger implements CompletionListener {
    final Rss44724 target;

    RssOpenTrigger(Rss44724 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
