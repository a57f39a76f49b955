/*
 * When its completion callback fires, calls refresh(true) on its Rss44703 target.
 */
package com.mivorio.dev293330.app299669;

final class RssCheckTrigger implements CompletionListener {
    final Rss44703 target;

    RssCheckTrigger(Rss44703 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
