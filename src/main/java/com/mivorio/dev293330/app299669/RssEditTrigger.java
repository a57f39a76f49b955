/*
 * When its completion callback fires, calls refresh(true) on its Rss44728 target.
 */
package com.mivorio.dev293330.app299669;

final class RssEditTrigger implements CompletionListener {
    final Rss44728 target;

    RssEditTrigger(Rss44728 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
