/*
 * When its completion callback fires, calls refresh(true) on its Rss44651 target.
 */
package com.mivorio.dev293330.app299669;

final class RssLoadTrigger implements CompletionListener {
    final Rss44651 target;

    RssLoadTrigger(Rss44651 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
