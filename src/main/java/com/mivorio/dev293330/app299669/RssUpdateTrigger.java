/*
 * When its completion callback fires, calls refresh(true) on its Rss44650 target.
 */
package com.mivorio.dev293330.app299669;

final class RssUpdateTrigger implements CompletionListener {
    final Rss44650 target;

    RssUpdateTrigger(Rss44650 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
