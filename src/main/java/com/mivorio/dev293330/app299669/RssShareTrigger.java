/*
 * When its completion callback fires, calls refresh(true) on its Rss44715 target.
 */
package com.mivorio.dev293330.app299669;

final class RssShareTrigger implements CompletionListener {
    final Rss44715 target;

    RssShareTrigger(Rss44715 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
