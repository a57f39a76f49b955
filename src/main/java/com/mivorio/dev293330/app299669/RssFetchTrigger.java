/*
 * When its completion callback fires, calls refresh(true) on its Rss44702 target.
 */
package com.mivorio.dev293330.app299669;

final class RssFetchTrigger implements CompletionListener {
    final Rss44702 target;

    RssFetchTrigger(Rss44702 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
