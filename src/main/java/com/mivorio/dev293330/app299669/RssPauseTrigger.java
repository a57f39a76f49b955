/*
 * When its completion callback fires, calls refresh(true) on its Rss44731 target.
 */
package com.mivorio.dev293330.app299669;

final class RssPauseTrigger implements CompletionListener {
    final Rss44731 target;

    RssPauseTrigger(Rss44731 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
