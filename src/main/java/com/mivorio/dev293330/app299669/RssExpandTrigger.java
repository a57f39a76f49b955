/*
 * When its completion callback fires, calls refresh(true) on its Rss44718 target.
 */
package com.mivorio.dev293330.app299669;

final class RssExpandTrigger implements CompletionListener {
    final Rss44718 target;

    RssExpandTrigger(Rss44718 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
