/*
 * When its completion callback fires, calls refresh(true) on its Rss44652 target.
 */
package com.mivorio.dev293330.app299669;

final class RssPollTrigger implements CompletionListener {
    final Rss44652 target;

    RssPollTrigger(Rss44652 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
