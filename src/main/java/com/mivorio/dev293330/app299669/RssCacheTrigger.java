/*
 * When its completion callback fires, calls refresh(true) on its Rss44710 target.
 */
package com.mivorio.dev293330.app299669;

final class RssCacheTrigger implements CompletionListener {
    final Rss44710 target;

    RssCacheTrigger(Rss44710 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
