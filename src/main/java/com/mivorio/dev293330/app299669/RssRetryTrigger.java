/*
 * When its completion callback fires, calls refresh(true) on its Rss44706 target.
 */
package com.mivorio.dev293330.app299669;

final class RssRetryTrigger implements CompletionListener {
    final Rss44706 target;

    RssRetryTrigger(Rss44706 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
