/*
 * When its completion callback fires, calls refresh(true) on its Rss44717 target.
 */
package com.mivorio.dev293330.app299669;

final class RssFilterTrigger implements CompletionListener {
    final Rss44717 target;

    RssFilterTrigger(Rss44717 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
