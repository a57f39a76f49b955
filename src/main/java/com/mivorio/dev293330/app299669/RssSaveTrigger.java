/*
 * When its completion callback fires, calls refresh(true) on its Rss44711 target.
 */
package com.mivorio.dev293330.app299669;

final class RssSaveTrigger implements CompletionListener {
    final Rss44711 target;

    RssSaveTrigger(Rss44711 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
