/*
 * When its completion callback fires, calls refresh(true) on its Rss44653 target.
 */
package com.mivorio.dev293330.app299669;

final class RssReloadTrigger implements CompletionListener {
    final Rss44653 target;

    RssReloadTrigger(Rss44653 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
